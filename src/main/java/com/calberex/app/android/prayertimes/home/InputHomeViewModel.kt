/*
 * Declares no members; it is the inputs type of the home ViewModel.
 */
package com.calberex.app.android.prayertimes.home

interface InputHomeViewModel
{
}
