/*
 * Shows the asset page Web_tormoznaj_sistema.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_tormoznaj_sistema extends Web_page {
}
