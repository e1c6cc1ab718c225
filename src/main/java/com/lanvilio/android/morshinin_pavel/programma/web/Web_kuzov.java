/*
 * Shows the asset page Web_kuzov.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_kuzov extends Web_page {
}
