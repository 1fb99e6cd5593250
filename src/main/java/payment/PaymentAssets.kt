package payment

/** SOL and USDC paid in the app go through the Solana wallet's sign-in session; other payments do not. */
fun isSupportedAsset(asset: String?, external: Boolean): Boolean = asset in setOf("SOL", "USDC") && !external
