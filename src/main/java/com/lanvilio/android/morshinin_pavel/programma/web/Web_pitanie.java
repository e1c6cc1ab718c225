/*
 * Shows the asset page Web_pitanie.html through Web_page, chosen by class name.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Web_pitanie extends Web_page {
}
