/*
 * Shows the asset page Web_val.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_val extends Web_page {
}
