/*
 * Shows the asset page Web_diagnostika.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_diagnostika extends Web_page {
}
