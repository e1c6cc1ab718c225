/*
 * Shows the asset page Web_technika_bezopas.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_technika_bezopas extends Web_page {
}
