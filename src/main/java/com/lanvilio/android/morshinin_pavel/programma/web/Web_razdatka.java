/*
 * Shows the asset page Web_razdatka.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_razdatka extends Web_page {
}
