/*
 * Shows the asset page Web_electronic.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_electronic extends Web_page {
}
