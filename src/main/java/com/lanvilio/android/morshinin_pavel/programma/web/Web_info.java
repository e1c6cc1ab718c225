/*
 * Shows the asset page Web_info.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_info extends Web_page {
}
