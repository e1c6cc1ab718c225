/*
 * Shows the asset page Shema.html through Web_page; renaming the class changes the page.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

public class Shema extends Web_page {
}
