/*
 * Returns one of three endpoint values, wrapped by R.d_2.I with R.S_2.p and chosen by index: 0
 * gives sentinelApi and 1 gives sentinelRpc.
 */
package app.vpn.ui;

import app.sentinel.NetworkEndpoints;

public final class PairValueAction implements Z3.a_2 {
  public final int index;

  public final NetworkEndpoints values;

  public PairValueAction(NetworkEndpoints values, int index) {
    this.index = index;
    this.values = values;
  }

  @Override
  public final Object a() {
    switch (this.index) {
      case 0:
        return R.d_2.I(this.values.sentinelApi, R.S_2.p);
      case 1:
        return R.d_2.I(this.values.sentinelRpc, R.S_2.p);
      // Any other index, negative ones included, falls through to cosmosApi.
      default:
        return R.d_2.I(this.values.cosmosApi, R.S_2.p);
    }
  }
}
