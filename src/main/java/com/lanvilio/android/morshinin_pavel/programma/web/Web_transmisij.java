/*
 * Shows the asset page Web_transmisij.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_transmisij extends Web_page {
}
