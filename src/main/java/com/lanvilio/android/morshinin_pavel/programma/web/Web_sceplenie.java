/*
 * Shows the asset page Web_sceplenie.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_sceplenie extends Web_page {
}
