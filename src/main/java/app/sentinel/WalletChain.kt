/*
 * Checks HTTPS endpoints and reads account balances and block heights from a Cosmos REST API,
 * using short-timeout GET requests with no redirects and no caching. It also turns a recovery
 * phrase into a secp256k1 key: a PBKDF2 seed, then an HMAC-SHA512 master key, then the key at
 * child numbers 44, 118, 0, 0, 0. From that key it builds the cosmos and sent bech32 addresses and
 * signs backend challenges. Its second job is to turn saved Xray/V2Ray, WireGuard, AmneziaWG and
 * Hysteria2 profiles into Xray outbound JSON, checking each field. buildMultiHopRoute joins two
 * such outbounds so that the exit dials through the entry. The object keeps no mutable state, and
 * its CoreCallbackHandler callbacks do nothing.
 */
package app.sentinel

import app.common.AppHelpers
import app.common.ElapsedTimer
import app.common.StateChecks
import app.crypto.CryptoBytes
import app.crypto.DerivedKey
import app.crypto.DigestSha512
import app.crypto.EcKey
import app.crypto.HmacGenerator
import app.crypto.HmacKey
import app.crypto.KeyChildNumber
import app.crypto.KeyDerivationException
import app.crypto.KeyHierarchy
import app.crypto.KeyPath
import app.crypto.MnemonicKeys
import app.tunnel.TunnelHelpers
import app.wallet.support.WalletUtils
import app.vpn2.VpnProtocol as LocalProtocol
import app.vpn2.VpnTunnelProfile as LocalTunnel
import app.vpn2.MultiHopRoute
import app.vpn2.MultiHopRules
import app.vpn2.WalletIdentity
import app.vpn2.WalletMaterial

import libv2ray.CoreCallbackHandler

import app.crypto.Sha256Hash
import app.crypto.MnemonicCode
import org.json.JSONArray
import org.json.JSONObject

import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.Normalizer
import java.util.Arrays
import java.util.Base64
import java.util.Collections
import java.util.Locale
import java.util.UUID

object WalletChain : CoreCallbackHandler {
    /**
     * The same limit applies to connecting and to each read, so one request can take longer than 8
     * seconds in total.
     */
    private const val CONNECT_TIMEOUT_MS = 8_000
    /**
     * 512 KiB cap on a response body, passed to readBoundedBody.
     */
    private const val RESPONSE_LIMIT_BYTES = 512 * 1024

    /**
     * Trims whitespace and every trailing slash, then accepts only a bare https origin: a host
     * with no user info, query or fragment, a path that is empty or "/", and no port or a port in
     * 1..65535. The trimmed string is returned, so "/" and trailing slashes never reach the URL
     * concatenation in fetchBalance. `label` only names the field in error messages.
     */
    @JvmStatic fun validateEndpoint(endpoint: String, label: String): String {
        val value = endpoint.trim().trimEnd('/')
        val uri = runCatching { URI(value) }.getOrNull()
        // A string that URI cannot parse gives null here, so it fails this check with the HTTPS
        // message.
        require(uri?.scheme == "https") { "$label must use a secure HTTPS URL." }
        require(
            !uri?.host.isNullOrBlank() &&
                uri?.rawUserInfo == null &&
                uri?.rawQuery == null &&
                uri?.rawFragment == null &&
                uri?.path.let { it.isNullOrBlank() || it == "/" } &&
                (uri?.port == -1 || uri?.port in 1..65_535),
        ) { "$label is not a valid public endpoint." }
        return value
    }

    /**
     * Queries the bank by_denom route. The denom is URL-encoded but the address is inserted as
     * given. The amount comes back as a decimal digit string and is never parsed into a number, so
     * values too large for Long stay exact. pinnedHeight is forwarded to httpGet, which asks for
     * that block and checks the echoed height.
     */
    @JvmStatic fun fetchBalance(endpoint: String, address: String, denom: String, pinnedHeight: Long?): String {
        val encodedDenom = URLEncoder.encode(denom, StandardCharsets.UTF_8.name())
        val response = httpGet(
            "${endpoint.trimEnd('/')}/cosmos/bank/v1beta1/balances/$address/by_denom?denom=$encodedDenom",
            pinnedHeight,
        )
        val json = JSONObject(response)
        // A body with no "code", or with code 0, passes. optInt falls back to -1, so a code that
        // is not numeric counts as an error.
        check(!json.has("code") || json.optInt("code", -1) == 0) { "Endpoint returned a balance query error." }
        check(json.has("balance")) { "Endpoint returned no balance information." }
        // A missing key already failed above; an explicit JSON null means the account holds none
        // of this denom and gives "0".
        if (json.isNull("balance")) return "0"
        val balance = json.getJSONObject("balance")
        // Rejects a balance reported for a different denom than the one asked for.
        check(balance.getString("denom") == denom) { "Endpoint returned an unexpected asset." }
        val amount = balance.opt("amount") as? String
        // `as? String` yields null for a JSON number, so only a quoted string of unsigned digits
        // passes. Signs, decimals and empty strings are rejected.
        check(amount != null && amount.matches(Regex("[0-9]+"))) { "Endpoint returned an invalid balance." }
        return amount
    }

    /**
     * Reads header.height from "block", or from "sdk_block" when "block" is absent. Returns null
     * if neither is present or the height is not a whole number, because optString gives "" and
     * toLongOrNull turns that into null. The request is never pinned, and a caller can pass the
     * result to fetchBalance as pinnedHeight.
     */
    @JvmStatic fun fetchLatestHeight(endpoint: String): Long? {
        val response = JSONObject(
            httpGet(
                "${endpoint.trimEnd('/')}/cosmos/base/tendermint/v1beta1/blocks/latest",
                pinnedHeight = null,
            ),
        )
        val block = response.optJSONObject("block") ?: response.optJSONObject("sdk_block")
        return block
            ?.optJSONObject("header")
            ?.optString("height")
            ?.toLongOrNull()
    }

    /**
     * Opens a connection, runs a single GET and always disconnects in the finally block, even when
     * a check throws. Redirects are not followed, so a 3xx response fails the status check rather
     * than reaching another host. The height header is sent only for a positive pinnedHeight.
     */
    fun httpGet(url: String, pinnedHeight: Long?): String {
        val connection = (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            connectTimeout = CONNECT_TIMEOUT_MS
            readTimeout = CONNECT_TIMEOUT_MS
            instanceFollowRedirects = false
            useCaches = false
            setRequestProperty("Accept", "application/json")
            setRequestProperty("Cache-Control", "no-cache, no-store")
            setRequestProperty("Pragma", "no-cache")
            if (pinnedHeight != null && pinnedHeight > 0) {
                setRequestProperty("x-cosmos-block-height", pinnedHeight.toString())
            }
        }
        try {
            val code = connection.responseCode
            // Any status outside 2xx, redirects included, ends in IllegalStateException with the
            // code in the message.
            check(code in 200..299) { "Endpoint returned HTTP $code." }
            val responseHeight = connection.getHeaderField("x-cosmos-block-height")
            // The echoed height is compared only when the server sends the header and a pin was
            // requested. If the header is missing, no comparison is made.
            if (responseHeight != null && pinnedHeight != null) {
                val historicalHeight = responseHeight.toLongOrNull()
                check(historicalHeight == pinnedHeight) {
                    "Endpoint returned a balance from an unexpected block."
                }
            }
            // The body read is capped at RESPONSE_LIMIT_BYTES; `code` and `description` are handed
            // to readBoundedBody as well.
            return connection.readBoundedBody(
                code = code,
                limit = RESPONSE_LIMIT_BYTES,
                description = "Balance response",
            )
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Normalizes the phrase and splits it on single spaces, then checks the word count and the
     * phrase itself before deriving anything. The returned material holds the normalized phrase,
     * not the raw input.
     */
    @JvmStatic fun walletFromMnemonic(rawMnemonic: String): WalletMaterial {
        val mnemonic = normalizeMnemonic(rawMnemonic)
        val words = mnemonic.split(" ")
        validateMnemonic(words)
        return WalletMaterial(
            deriveAddresses(words),
            mnemonic,
        )
    }

    /**
     * Same normalize, split and validate steps as walletFromMnemonic. Despite the name of the
     * helper it calls, the bytes come from the leaf key at the end of the derivation path. The
     * caller owns the returned array and must clear it, as signChallenge does.
     */
    @JvmStatic fun mnemonicToPrivateKey(rawMnemonic: String): ByteArray {
        val words = normalizeMnemonic(rawMnemonic).split(" ")
        validateMnemonic(words)
        return CryptoBytes.toKeyBytes(deriveMasterKey(words).privateKey)
    }

    /**
     * Signs a digest computed over the message's UTF-8 bytes with the derived key. It returns
     * Base64 of the encoded public point and Base64 of a 64-byte value: r followed by s, each
     * exactly 32 bytes. A blank message is rejected before any key is derived.
     */
    @JvmStatic fun signChallenge(rawMnemonic: String, message: String): WalletProof {
        require(message.isNotBlank()) { "The backend challenge is empty." }
        val privateKey = mnemonicToPrivateKey(rawMnemonic)
        return try {
            val key = EcKey.fromPrivate(privateKey, true)
            val digest = Sha256Hash.a(message.toByteArray(StandardCharsets.UTF_8))
            val signature = key.sign(Sha256Hash(digest))
            WalletProof(
                Base64.getEncoder().encodeToString(key.publicPoint.encoded()),
                Base64.getEncoder().encodeToString(
                    signature.r.toFixed32Bytes() + signature.s.toFixed32Bytes(),
                ),
            )
        } finally {
            // Clears the private key bytes whether signing succeeds or throws.
            privateKey.fill(0)
        }
    }

    /**
     * BigInteger.toByteArray is big-endian two's complement. A positive value whose top bit is set
     * gains a leading 0x00 sign byte, for example 33 bytes for a 256-bit r, so that byte is
     * dropped. Shorter values are left-padded with zeros: 1 becomes 31 zero bytes followed by
     * 0x01. Anything still longer than 32 bytes is rejected.
     */
    fun BigInteger.toFixed32Bytes(): ByteArray {
        var bytes = toByteArray()
        if (bytes.size > 1 && bytes[0] == 0.toByte()) {
            bytes = bytes.copyOfRange(1, bytes.size)
        }
        require(bytes.size <= 32) { "The wallet signature is invalid." }
        return ByteArray(32 - bytes.size) + bytes
    }

    /**
     * Both addresses encode the same hash of the public key under two prefixes, so they belong to
     * one key.
     */
    @JvmStatic fun deriveAddresses(words: List<String>): WalletIdentity {
        val hash = CryptoBytes.hash160(deriveMasterKey(words).publicPoint.encoded())
        return WalletIdentity(
            TunnelHelpers.bech32Encode("cosmos", hash),
            TunnelHelpers.bech32Encode("sent", hash),
        )
    }

    // Recovery phrase -> PBKDF2 seed -> HMAC-SHA512 master key -> account key.
    fun deriveMasterKey(words: List<String>): DerivedKey {
        // The space-joined phrase is the PBKDF2 password.
        val mnemonic = words.joinToString(" ")
        val salt = "mnemonic" + ""
        // The stopwatch is driven by hand and times only the seed step. Each state check mirrors a
        // stopwatch start or stop, so reusing a running timer would throw.
        val timer = ElapsedTimer()
        StateChecks.checkState("This stopwatch is already running.", !timer.running)
        timer.running = true
        timer.startNanos = System.nanoTime()
        val stream = ByteArrayOutputStream()
        // Seed length is 64 bytes. With blocks of 20, ceil(64 / 20) gives 4 blocks. The arraycopy
        // below needs at least 64 bytes in the stream, or it throws.
        val keyLength = 64.0
        try {
            // The (2^32 - 1) × blockLength bound is the usual PBKDF2 length limit; the fixed
            // 64-byte length never reaches it.
            val maxBlocks = Math.pow(2.0, 32.0) - 1.0
            val blockLength = 20.0
            if (keyLength > maxBlocks * blockLength) {
                throw IllegalArgumentException("derived key too long")
            }
            val blocks = Math.ceil(keyLength / blockLength).toInt()
            for (block in 1..blocks) {
                stream.write(MnemonicKeys.pbkdf2Block(block, mnemonic, salt))
            }
        } catch (error: Exception) {
            // Any checked or unchecked failure in the seed step is wrapped in RuntimeException,
            // with the cause kept.
            throw RuntimeException(error)
        }
        val seed = ByteArray(64)
        System.arraycopy(stream.toByteArray(), 0, seed, 0, 64)
        val stopNanos = System.nanoTime()
        StateChecks.checkState("This stopwatch is already stopped.", timer.running)
        timer.running = false
        // Elapsed time is added to any existing elapsed value instead of replacing it.
        timer.elapsedNanos = stopNanos - timer.startNanos + timer.elapsedNanos
        MnemonicCode.b.a(timer, "")

        // Master key generation keyed with "Bitcoin seed": the left 32 bytes of the HMAC-SHA512
        // output become the private key and the right 32 bytes the chain code.
        val hmac = HmacGenerator(DigestSha512())
        hmac.init(HmacKey("Bitcoin seed".toByteArray()))
        val digest = AppHelpers.hmacSha512(hmac, seed)
        val privateBytes = Arrays.copyOfRange(digest, 0, 32)
        val chainCode = Arrays.copyOfRange(digest, 32, 64)
        // The full digest is cleared as soon as it has been split.
        Arrays.fill(digest, 0.toByte())
        // Signum 1 reads the bytes as an unsigned big-endian number, so a high first bit does not
        // make the key negative.
        val privateKey = BigInteger(1, privateBytes)
        // A zero key, or one above the curve order, stops derivation with KeyDerivationException.
        if (privateKey == BigInteger.ZERO) {
            throw KeyDerivationException("Generated master key is invalid.")
        }
        if (privateKey > EcKey.curve.order) {
            throw KeyDerivationException("Generated master key is invalid.")
        }
        // The root key has an empty path and no parent, which the creation-time checks below rely
        // on.
        val master = DerivedKey(KeyPath(Collections.emptyList(), true), chainCode, privateKey, null)
        Arrays.fill(privateBytes, 0.toByte())
        Arrays.fill(chainCode, 0.toByte())
        // Creation time is in whole seconds. The root-only and non-negative checks run before it
        // is assigned.
        val creationSeconds = System.currentTimeMillis() / 1000L
        if (master.parent != null) {
            throw IllegalStateException("Creation time can only be set on root keys.")
        }
        if (creationSeconds < 0L) {
            throw IllegalArgumentException("Cannot set creation time to negative value: $creationSeconds")
        }
        master.creationTimeSeconds = creationSeconds
        // Walks from the root along child numbers 44, 118, 0, 0, 0 and returns the key at the end
        // of that path, not the root.
        return KeyHierarchy(master).get(
            listOf(
                KeyChildNumber(44),
                KeyChildNumber(118),
                KeyChildNumber(0),
                KeyChildNumber.ZERO,
                KeyChildNumber.ZERO,
            ),
            true,
        )
    }

    /**
     * Only 12 or 24 words pass the count check. Any exception from the MnemonicCode call is
     * rethrown as IllegalArgumentException with one fixed message and the original as its cause.
     */
    fun validateMnemonic(words: List<String>) {
        require(words.size == 12 || words.size == 24) { "The recovery phrase must contain 12 or 24 words." }
        try {
            MnemonicCode.c.b(words)
        } catch (error: Exception) {
            throw IllegalArgumentException(INVALID_MNEMONIC_MESSAGE, error)
        }
    }

    /**
     * Takes the single outbound tagged "sentinel" from a profile's Xray config and checks that it
     * can serve as one hop. The rules are: a supported protocol, no existing proxy chain, no
     * endpoint overrides, authenticated payload encryption, a TCP or raw transport, no routing
     * overrides in sockopt, and transport security that fits the protocol. It returns a copy, and
     * the copy is what buildMultiHopRoute later edits.
     */
    fun oneProxyOutbound(profile: LocalTunnel): JSONObject {
        val config = JSONObject(profile.configText)
        val outbounds = config.getJSONArray("outbounds")
        val sentinelOutbounds = List(outbounds.length()) { index -> outbounds.getJSONObject(index) }
            .filter { it.optString("tag") == SENTINEL_OUTBOUND_TAG }
        // Zero matches, or two or more, are both rejected.
        require(sentinelOutbounds.size == 1) { "The profile must have exactly one Sentinel outbound." }
        // The toString round trip detaches the outbound from the parsed config.
        val outbound = JSONObject(sentinelOutbounds.single().toString())
        require(outbound.optString("protocol") in setOf("vmess", "vless", "trojan", "shadowsocks")) {
            "This proxy protocol is not qualified for multi-hop."
        }
        // An outbound that already chains through another proxy would conflict with the chain
        // built here.
        require(!outbound.has("proxySettings")) { "The source profile already contains a proxy chain." }
        val streamSettings = outbound.optJSONObject("streamSettings")
            ?: throw IllegalArgumentException("The proxy transport is missing.")
        // sendThrough, or an address or port in streamSettings, could send traffic somewhere other
        // than the server that parseHopEndpoint reads.
        require(!outbound.has("sendThrough") && !streamSettings.has("address") && !streamSettings.has("port")) {
            "The source profile overrides its declared endpoint."
        }
        val settings = outbound.getJSONObject("settings")
        // Each user of each vnext server is checked. A blank security counts as "auto".
        if (outbound.getString("protocol") == "vmess") {
            val servers = settings.getJSONArray("vnext")
            for (server in 0 until servers.length()) {
                val users = servers.getJSONObject(server).getJSONArray("users")
                for (user in 0 until users.length()) {
                    val security = users.getJSONObject(user).optString("security").ifBlank { "auto" }
                    require(security in setOf("auto", "aes-128-gcm", "chacha20-poly1305")) {
                        "VMess payload encryption is required for multi-hop."
                    }
                }
            }
        }
        // Every Shadowsocks server must use one of the three 2022 AEAD methods.
        if (outbound.getString("protocol") == "shadowsocks") {
            val servers = settings.getJSONArray("servers")
            for (server in 0 until servers.length()) {
                require(
                    servers.getJSONObject(server).optString("method") in setOf(
                        "2022-blake3-aes-128-gcm",
                        "2022-blake3-aes-256-gcm",
                        "2022-blake3-chacha20-poly1305",
                    ),
                ) { "Only authenticated Shadowsocks 2022 profiles are qualified for multi-hop." }
            }
        }
        // The transport name comes from the "method" field of streamSettings, or from "network"
        // when that field is blank.
        val network = streamSettings.optString("method").ifBlank { streamSettings.optString("network") }
        require(network in setOf("tcp", "raw")) { "Multi-hop currently requires TCP on both proxy nodes." }
        // buildMultiHopRoute sets sockopt.dialerProxy on the exit itself, so a profile that
        // already carries dialerProxy, interface or mark is refused.
        val sockopt = streamSettings.optJSONObject("sockopt")
        if (sockopt != null) {
            require(listOf("dialerProxy", "interface", "mark").none { sockopt.has(it) }) {
                "The source profile contains an external routing override."
            }
        }
        require(outbound.optJSONObject("")?.optBoolean("enabled") != true) {
            "Multiplexed profiles need separate multi-hop qualification."
        }
        // A blank security counts as "none". REALITY needs a public key, server name and
        // fingerprint. "none" is allowed only for VMess and Shadowsocks, whose payload encryption
        // was checked above. TLS forbids allowInsecure and requires the pin to match the pattern.
        // Any other value throws.
        when (streamSettings.optString("security").ifBlank { "none" }) {
            "reality" -> {
                val reality = streamSettings.getJSONObject("realitySettings")
                require(listOf("publicKey", "serverName", "fingerprint").none { reality.optString(it).isBlank() }) {
                    "The REALITY identity is incomplete."
                }
            }
            "none" -> require(outbound.getString("protocol") in setOf("vmess", "shadowsocks")) {
                "This proxy needs TLS or REALITY to protect the second layer."
            }
            "tls" -> {
                val tls = streamSettings.getJSONObject("tlsSettings")
                require(!tls.optBoolean("allowInsecure")) { "Insecure TLS is not permitted in multi-hop." }
                require(tls.optString("pinnedPeerCertSha256").matches(Regex(""))) {
                    "The proxy profile needs a valid TLS certificate pin."
                }
            }
            else -> throw IllegalArgumentException("Unsupported proxy transport security.")
        }
        // Called only for its checks: exactly one server, a non-blank host and a port in range.
        // The pair it returns is discarded.
        parseHopEndpoint(outbound)
        return outbound
    }

    /**
     * Dispatches on the profile protocol. Xray and V2Ray reuse the tagged outbound, WireGuard and
     * AmneziaWG are parsed from INI text, and Hysteria2 is built from JSON fields. Each call
     * returns a new object without a tag, which the caller may change.
     */
    @JvmStatic fun composeOutbound(profile: LocalTunnel): JSONObject {
        val config = profile.configText
        return when (profile.protocol) {
            LocalProtocol.XRAY, LocalProtocol.V2RAY -> oneProxyOutbound(profile)
            LocalProtocol.WIREGUARD -> parseWireGuardConfig(config, amnezia = false)
            LocalProtocol.AMNEZIA_WG -> parseWireGuardConfig(config, amnezia = true)
            LocalProtocol.HYSTERIA2 -> {
                val hysteria = JSONObject(config)
                // The profile must say it is hysteria2 and give a non-blank host and a port in
                // 1..65535.
                require(hysteria.getString("kind") == "hysteria2") { "Invalid Hysteria profile." }
                val address = hysteria.getString("server_host")
                val port = hysteria.getInt("server_port")
                require(address.isNotBlank() && port in 1..65_535) { "Invalid Hysteria endpoint." }
                val tlsPin = hysteria.getString("tls_pin")
                require(tlsPin.matches(Regex(""))) { "Invalid Hysteria certificate pin." }
                val password = hysteria.getString("auth")
                // The auth value must parse as a UUID; UUID.fromString throws
                // IllegalArgumentException otherwise, and the parsed value is not used.
                UUID.fromString(password)
                // TLS uses the server host as serverName and passes the profile's certificate pin
                // through unchanged.
                val streamSettings = JSONObject()
                    .put("network", "hysteria")
                    .put("security", "tls")
                    .put(
                        "hysteriaSettings",
                        JSONObject()
                            .put("version", 2)
                            .put("auth", password),
                    )
                    .put(
                        "tlsSettings",
                        JSONObject()
                            .put("serverName", address)
                            .put("alpn", JSONArray().put(""))
                            .put("pinnedPeerCertSha256", tlsPin),
                    )
                val obfsPassword = hysteria.optString("obfs_password")
                // NUL, CR and LF are rejected. A blank password adds no UDP mask; any other value
                // adds a salamander mask.
                require(obfsPassword.none { it == '\u0000' || it == '\n' || it == '\r' }) {
                    "Invalid Hysteria obfuscation."
                }
                if (obfsPassword.isNotBlank()) {
                    streamSettings.put(
                        "finalmask",
                        JSONObject().put(
                            "udp",
                            JSONArray().put(
                                JSONObject()
                                    .put("type", "salamander")
                                    .put("settings", JSONObject().put("password", obfsPassword)),
                            ),
                        ),
                    )
                }
                JSONObject()
                    .put("protocol", "hysteria")
                    .put(
                        "settings",
                        JSONObject()
                            .put("version", 2)
                            .put("address", address)
                            .put("port", port),
                    )
                    .put("streamSettings", streamSettings)
            }
            else -> throw IllegalArgumentException("No composable adapter for ${profile.protocol.label}.")
        }
    }

    /**
     * Parses a single-interface, single-peer config line by line. Text after '#' is dropped, and
     * each key must belong to the current section. Values are stored as "Section.Key", and any
     * line that is not a known header or allowed key throws. The stored values are then checked
     * and turned into Xray wireguard settings. When amnezia is true, the Amnezia-specific fields
     * are also checked and added.
     */
    fun parseWireGuardConfig(config: String, amnezia: Boolean): JSONObject {
        val values = linkedMapOf<String, String>()
        val amneziaFields = setOf(
            "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "",
        )
        val sections = mapOf(
            "Interface" to setOf("PrivateKey", "Address", "DNS", "") +
                if (amnezia) amneziaFields else emptySet(),
            "Peer" to setOf("PublicKey", "PresharedKey", "Endpoint", "AllowedIPs", "PersistentKeepalive"),
        )
        val seenSections = mutableSetOf<String>()
        // Keys that appear before any header have no allowed set, so they fall through to the
        // exception.
        var section = ""
        config.lineSequence().forEach { rawLine ->
            val line = rawLine.substringBefore('#').trim()
            if (line.isEmpty()) return@forEach
            if (line.startsWith("[")) {
                section = line.substringAfter("[").substringBefore("]")
                // seenSections.add returns false for a repeated header, so a second [Peer] or
                // [Interface] section fails.
                require(section in sections && seenSections.add(section)) {
                    "Only one WireGuard interface and peer are supported."
                }
                return@forEach
            }
            // limit = 2 keeps any later separator characters inside the value.
            val separator = line.split(*charArrayOf(), limit = 2)
            if (separator.size == 2 && separator[0].trim() in (sections[section] ?: emptySet())) {
                // put returns the earlier value for a key already seen, which marks a duplicate.
                require(values.put("$section.${separator[0].trim()}", separator[1].trim()) == null) {
                    "Duplicate WireGuard field."
                }
                return@forEach
            }
            throw IllegalArgumentException(
                "Unsupported WireGuard field; AmneziaWG parameters cannot be converted to WireGuard.",
            )
        }
        // A missing or blank value throws, and the message names the key.
        fun field(name: String): String = values[name]?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("A required WireGuard field is missing: $name")

        // A key must decode from standard Base64 to exactly 32 bytes. runCatching turns decoding
        // errors into a failed check.
        fun key(name: String): String = field(name).also { value ->
            require(runCatching { Base64.getDecoder().decode(value).size == 32 }.getOrDefault(false)) {
                "Invalid WireGuard key."
            }
        }

        // The address part must be an IP literal. Without a prefix, the entry passes only when
        // allowZeroPrefix is false, so Address entries may omit it and AllowedIPs entries may not.
        // A prefix must fall in 0..128 when the address contains a colon, and in 0..32 otherwise.
        fun cidr(value: String, allowZeroPrefix: Boolean): Boolean {
            val parts = value.split(*charArrayOf())
            if (parts.size !in 1..2 || !parts[0].isIpLiteral()) return false
            val address = parts[0]
            if (parts.size == 1) return !allowZeroPrefix
            val prefix = parts[1].toIntOrNull() ?: return false
            return prefix in 0..if (":" in address) 128 else 32
        }

        // Reads an Interface field as a Long in 0..maximum. A missing field throws from field()
        // first.
        fun long(name: String, maximum: Long): Long {
            val value = field("Interface.$name").toLongOrNull()
            require(value != null && value in 0..maximum) { "" + name + "." }
            return value
        }

        val addresses = field("Interface.Address").split(',').map(String::trim)
        require(addresses.all { cidr(it, allowZeroPrefix = false) }) { "Invalid WireGuard address." }
        val allowedIps = field("Peer.AllowedIPs").split(',').map(String::trim)
        require(allowedIps.all { cidr(it, allowZeroPrefix = true) }) { "Invalid WireGuard AllowedIPs." }
        // The split happens at the last colon, so "[::1]:51820" gives host "::1" and port 51820.
        // Hostnames are accepted here, and buildMultiHopRoute may later replace one with a
        // resolved IP.
        val endpoint = field("Peer.Endpoint")
        val endpointPort = endpoint.substringAfterLast(':').toIntOrNull()
        val host = endpoint.substringBeforeLast(':').trim('[', ']')
        require(
            host.none { it == '/' } && host.isNotBlank() &&
                endpointPort in 1..65_535,
        ) { "Invalid WireGuard endpoint." }
        // A missing keepalive becomes 0. A present value that is not numeric throws, rather than
        // falling back to the default.
        val keepAlive = values["Peer.PersistentKeepalive"]
            ?.let { it.toIntOrNull() ?: throw IllegalArgumentException("Invalid WireGuard keepalive.") }
            ?: 0
        require(keepAlive in 0..65_535) { "Invalid WireGuard keepalive." }
        // A missing MTU defaults to 1420. Any MTU must lie in 1280..9000.
        val mtu = values["Interface.MTU"]
            ?.let { it.toIntOrNull() ?: throw IllegalArgumentException("Invalid WireGuard MTU.") }
            ?: 1_420
        require(mtu in 1_280..9_000) { "Invalid WireGuard MTU." }
        val peer = JSONObject()
            .put("publicKey", key("Peer.PublicKey"))
            .put("endpoint", endpoint)
            .put("allowedIPs", JSONArray(allowedIps))
            .put("keepAlive", keepAlive)
        // A preshared key is written only when one was given, and it passes the same 32-byte
        // check.
        if ("Peer.PresharedKey" in values) peer.put("preSharedKey", key("Peer.PresharedKey"))
        val settings = JSONObject()
            .put("secretKey", key("Interface.PrivateKey"))
            .put("address", JSONArray(addresses))
            .put("peers", JSONArray().put(peer))
            .put("", true)
            .put("", minOf(mtu, 1_280))
        // Plain WireGuard ends here. The Amnezia branch adds its own settings below.
        if (!amnezia) {
            return JSONObject().put("protocol", "wireguard").put("settings", settings)
        }
        val amneziaSettings = JSONObject()
        // Each Amnezia field that is present must be non-blank, at most 4096 characters long and
        // free of control characters and DEL. It is then stored under its lowercased name.
        for (name in amneziaFields) {
            val value = values["Interface.$name"] ?: continue
            require(value.isNotBlank() && value.length <= 4096 && value.none { it < ' ' || it == '\u007f' }) {
                "" + name
            }
            amneziaSettings.put(name.lowercase(Locale.ROOT), value)
        }
        long("", 128)
        // Both junk bounds must lie in 0..65535, and the minimum may not exceed the maximum.
        require(long("Jmin", 65_535) <= long("Jmax", 65_535)) { "Invalid AmneziaWG junk range." }
        require(long("", 64) + 56 != long("", 64)) { "Incompatible AmneziaWG padding." }
        listOf("", "").forEach { name ->
            if ("Interface.$name" in values) long(name, if (name == "") 32 else 64)
        }
        // Each of the four values read here must fit an unsigned 32-bit range (0..4294967295), be
        // at least 5 and differ from the other three.
        val magic = (1..4).map { long("" + it, UInt.MAX_VALUE.toLong()) }
        require(magic.all { it >= 5 } && magic.toSet().size == 4) {
            "Invalid AmneziaWG magic headers."
        }
        settings.put("", amneziaSettings)
        return JSONObject().put("protocol", "").put("settings", settings)
    }

    /**
     * Builds a saved route in which the exit outbound dials through the entry outbound. Both
     * profiles must be plain, on different nodes, in different positive sessions and use enabled
     * protocols. A hostname in the exit endpoint is resolved through the callback. The returned
     * tunnel carries the exit's identity, a MultiHopRoute record and a full Xray config with the
     * exit as the first outbound.
     */
    fun buildMultiHopRoute(
        entry: LocalTunnel,
        exit: LocalTunnel,
        resolveInternalHostname: (String) -> String,
    ): LocalTunnel {
        // A non-null route marks a profile that is already a chain, and chains are not nested.
        require(entry.route == null && exit.route == null) {
            "Nested saved routes are not supported."
        }
        // Blank node addresses fail with the same message as equal ones.
        require(entry.nodeAddress.isNotBlank() && exit.nodeAddress.isNotBlank()) {
            "Entry and exit nodes must be different."
        }
        require(entry.nodeAddress != exit.nodeAddress) {
            "Entry and exit nodes must be different."
        }
        require(entry.sessionId > 0 && exit.sessionId > 0 && entry.sessionId != exit.sessionId) {
            "Multi-hop needs two different active sessions."
        }
        // Each side must be in the union of the two rule sets, not necessarily the same set.
        val supportedProtocols = MultiHopRules.tcpTransportProtocols + MultiHopRules.multiHopProtocols
        require(entry.protocol in supportedProtocols && exit.protocol in supportedProtocols) {
            "This protocol combination is not enabled in this build."
        }
        // Both outbounds are fresh copies, so the edits below never touch the saved profiles.
        val entryOutbound = composeOutbound(entry)
        val exitOutbound = composeOutbound(exit)
        var exitHop = parseHopEndpoint(exitOutbound)
        // The exit host is resolved through the callback and must come back as an IP literal. It
        // then replaces the host in the protocol's own field. A WireGuard IPv6 result is
        // bracketed, so "2001:db8::1" with port 51820 becomes "[2001:db8::1]:51820".
        if (!exitHop.first.isIpLiteral()) {
            val resolved = resolveInternalHostname(exitHop.first)
            require(resolved.isIpLiteral()) {
                "The entry did not return a valid exit address."
            }
            val exitSettings = exitOutbound.getJSONObject("settings")
            when (exitOutbound.getString("protocol")) {
                "wireguard", "" -> {
                    val peer = exitSettings.getJSONArray("peers").getJSONObject(0)
                    val host = if (":" in resolved) "[$resolved]" else resolved
                    peer.put("endpoint", "$host:${exitHop.second}")
                }
                "hysteria" -> exitSettings.put("address", resolved)
                else -> {
                    val endpoint = exitSettings.optJSONArray("vnext")
                        ?: exitSettings.getJSONArray("servers")
                    endpoint.getJSONObject(0).put("address", resolved)
                }
            }
            // When TLS has no serverName, the original hostname is kept as SNI, because the
            // address is now a bare IP.
            val exitStream = exitOutbound.optJSONObject("streamSettings")
            val tls = exitStream?.optJSONObject("tlsSettings")
            if (tls != null && tls.optString("serverName").isBlank()) {
                tls.put("serverName", exitHop.first)
            }
            exitHop = Pair(resolved, exitHop.second)
        }
        require(exitHop.first.isIpLiteral()) {
            "The exit endpoint must be an IP address until resolution through the entry is available."
        }
        if (exit.protocol in MultiHopRules.multiHopProtocols && exitHop.second == 443) {
            entryOutbound.optJSONObject("settings")
                ?.optJSONArray("vnext")
                ?.optJSONObject(0)
                ?.optJSONArray("users")
                ?.let { users ->
                    for (index in 0 until users.length()) {
                        val user = users.getJSONObject(index)
                        if (user.optString("flow") == "") {
                            user.put("flow", "")
                        }
                    }
                }
        }
        // Records both sessions, both nodes and both protocols, entry first.
        val route = MultiHopRoute(
            entry.sessionId,
            exit.sessionId,
            entry.nodeAddress,
            exit.nodeAddress,
            entry.protocol,
            exit.protocol,
        )
        val displayNode = entry.nodeName + "" + exit.nodeName
        // The entry gets a fixed tag, and the exit's sockopt.dialerProxy names that tag, so the
        // core opens the exit connection through the entry. The outbounds composed above carry no
        // earlier dialerProxy: Xray profiles were checked for one, and the other protocols are
        // built without a sockopt.
        entryOutbound.put("tag", ENTRY_OUTBOUND_TAG)
        exitOutbound.put("tag", "")
        // A WireGuard exit has no streamSettings, so an empty object is created for the sockopt.
        val exitStream = exitOutbound.optJSONObject("streamSettings") ?: JSONObject()
        exitStream.put(
            "sockopt",
            (exitStream.optJSONObject("sockopt") ?: JSONObject())
                .put("dialerProxy", ENTRY_OUTBOUND_TAG),
        )
        exitOutbound.put("streamSettings", exitStream)
        // Starts from the base config for the exit, then replaces its outbounds with exactly three
        // in this order: exit, entry and a blackhole tagged "block". The exit is first, which
        // makes it the core's default outbound.
        val config = WalletUtils.buildXrayConfig(exitOutbound)
        config.put(
            "outbounds",
            JSONArray()
                .put(exitOutbound)
                .put(entryOutbound)
                .put(JSONObject().put("tag", "block").put("protocol", "blackhole")),
        )
        config.getJSONArray("inbounds")
            .getJSONObject(0)
            .getJSONObject("settings")
            .put("", 1_280)
        // Any routing rules from the base config are dropped in favor of one field rule that
        // covers both tcp and udp.
        config.getJSONObject("routing").put("domainStrategy", "").put(
            "rules",
            JSONArray().put(JSONObject().put("type", "field").put("network", "tcp,udp").put("outboundTag", "")),
        )
        // The DNS section is replaced with two fixed public resolvers under the route-dns tag.
        config.put(
            "dns",
            JSONObject()
                .put("tag", ROUTE_DNS_TAG)
                .put(
                    "servers",
                    JSONArray()
                        .put("1.1.1.1")
                        .put("1.0.0.1"),
                ),
        )
        val configJson = config.toString()
        // Protocol, session, node address and remote address come from the exit, so the stored
        // tunnel is identified by its exit hop.
        return LocalTunnel(
            exit.protocol,
            exit.sessionId,
            exit.nodeAddress,
            displayNode,
            exit.remoteAddress,
            configJson,
            route,
        )
    }

    /**
     * Returns the host and port that an outbound dials. For WireGuard only the first peer is read,
     * split at the last colon with brackets removed, and a non-numeric port throws
     * NumberFormatException. For the other protocols, vnext is used if present and servers
     * otherwise, and exactly one entry is required. Every result needs a non-blank host and a port
     * in 1..65535.
     */
    fun parseHopEndpoint(outbound: JSONObject): Pair<String, Int> {
        val settings = outbound.getJSONObject("settings")
        return when (outbound.getString("protocol")) {
            "wireguard", "" -> {
                val endpoint = settings.getJSONArray("peers")
                    .getJSONObject(0)
                    .getString("endpoint")
                Pair(endpoint.substringBeforeLast(':').trim('[', ']'), endpoint.substringAfterLast(':').toInt())
            }
            "hysteria" -> Pair(settings.getString("address"), settings.getInt("port"))
            else -> {
                val endpoint = settings.optJSONArray("vnext") ?: settings.getJSONArray("servers")
                require(endpoint.length() == 1) { "Multi-hop requires one explicit endpoint per hop." }
                val server = endpoint.getJSONObject(0)
                Pair(server.getString("address"), server.getInt("port"))
            }
        }.also { hop ->
            require(hop.first.isNotBlank() && hop.second in 1..65_535) { "Invalid hop endpoint." }
        }
    }

    /**
     * Trims and lowercases with the root locale, so the result does not vary with the device
     * locale. It then applies NFKD, the form BIP-39 uses for phrases. Callers split the result on
     * single spaces.
     */
    fun normalizeMnemonic(rawMnemonic: String): String = Normalizer
        .normalize(rawMnemonic.trim().lowercase(Locale.ROOT), Normalizer.Form.NFKD)
        .replace(Regex(""), " ")

    /**
     * A string containing a colon must pass the regex and then resolve to a 16-byte address;
     * runCatching turns resolver errors into false. Any other string must split into four
     * non-empty digit parts, each in 0..255, and a part with leading zeros such as "010" passes as
     * 10.
     */
    fun String.isIpLiteral(): Boolean {
        if (':' in this && Regex("").matches(this)) {
            return runCatching { InetAddress.getByName(this).address.size == 16 }.getOrDefault(false)
        }
        val parts = split(*charArrayOf())
        return parts.size == 4 && parts.all { part ->
            part.isNotEmpty() && part.all(Char::isDigit) && part.toIntOrNull() in 0..255
        }
    }

    /**
     * The CoreCallbackHandler callbacks ignore their arguments and return 0.
     */
    override fun onEmitStatus(status: Long, message: String?): Long = 0L

    override fun shutdown(): Long = 0L

    override fun startup(): Long = 0L

    private const val INVALID_MNEMONIC_MESSAGE = "The BIP-39 recovery phrase is invalid."
    /**
     * buildMultiHopRoute uses the first two tags: the first picks the one usable outbound in a
     * saved profile, and the second links the exit's dialerProxy to the entry.
     */
    private const val SENTINEL_OUTBOUND_TAG = "sentinel"
    private const val ENTRY_OUTBOUND_TAG = "entry-hop"
    private const val ROUTE_DNS_TAG = "route-dns"
}
