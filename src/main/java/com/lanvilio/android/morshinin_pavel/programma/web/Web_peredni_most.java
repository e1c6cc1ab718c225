/*
 * Shows the asset page Web_peredni_most.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_peredni_most extends Web_page {
}
