/*
 * Shows the asset page Web_gazi.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_gazi extends Web_page {
}
