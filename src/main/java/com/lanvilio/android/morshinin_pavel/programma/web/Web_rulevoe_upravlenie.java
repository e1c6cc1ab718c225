/*
 * Shows the asset page Web_rulevoe_upravlenie.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_rulevoe_upravlenie extends Web_page {
}
