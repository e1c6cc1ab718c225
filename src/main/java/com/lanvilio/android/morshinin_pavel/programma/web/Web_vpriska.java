/*
 * Shows the asset page Web_vpriska.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_vpriska extends Web_page {
}
