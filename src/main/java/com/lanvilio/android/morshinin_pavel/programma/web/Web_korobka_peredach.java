/*
 * Shows the asset page Web_korobka_peredach.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_korobka_peredach extends Web_page {
}
