/*
 * A single-method callback, so an implementation can be written as a lambda.
 */
package app.vpn.ui;

import app.vpn.VeilDvpnUiState;

/** Draws the country and city group rows of the Locations list from the state. */
interface GroupRowBuilder {
    void rows(VeilDvpnUiState state, R.p_2 composer);
}
