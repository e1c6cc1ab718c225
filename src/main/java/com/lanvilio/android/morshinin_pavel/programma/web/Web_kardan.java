/*
 * Shows the asset page Web_kardan.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_kardan extends Web_page {
}
