/*
 * Shows the asset page Web_obchie_svedenij.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_obchie_svedenij extends Web_page {
}
