/*
 * Shows the asset page Web_dvigatel.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_dvigatel extends Web_page {
}
