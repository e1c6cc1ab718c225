/*
 * Shows the asset page Web_zaziganij.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_zaziganij extends Web_page {
}
