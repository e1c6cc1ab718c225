/*
 * Shows the asset page Web_privod_perednich_koles.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_privod_perednich_koles extends Web_page {
}
