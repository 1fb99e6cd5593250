/*
 * Keeps a wallet recovery phrase and related app state in one private SharedPreferences file,
 * encrypting sensitive values with AES-GCM under a single AndroidKeyStore key. Each encrypted item
 * is a Base64 ciphertext and a Base64 IV stored under a pair of preference keys, written by
 * encryptAndStore and read by decryptStoredValue. JSON maps for node trust, route transactions and
 * route terms are decrypted, changed and re-encrypted whole while the static LOCK is held, so each
 * read-modify-write runs alone. Tunnel credentials and multi-hop routes are guarded by the
 * per-instance routeLock, while active tunnel, endpoint and avatar values are stored as plain
 * strings. Every write uses commit() and turns a false result into an IllegalStateException.
 */
package app.sentinel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import app.crypto.Sha256Hash;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.result.Failure;
import app.common.AppHelpers;
import app.tunnel.TunnelHelpers;
import app.vpn2.ActiveTunnelSnapshot;
import app.vpn2.MultiHopRoute;
import app.vpn2.VpnProtocol;
import app.vpn2.VpnTunnelProfile;

public final class WalletVault {

    private static final String PREF_NAME = "veildvpn_secure";
    private static final String KEY_ALIAS = "VeilDVPNWalletKey";
    /**
     * Encrypted items use a cipher key and an IV key as a pair; decryptStoredValue treats one
     * present without the other as an error rather than as missing data.
     */
    private static final String MNEMONIC_CIPHER = "mnemonic_cipher";
    private static final String MNEMONIC_IV = "mnemonic_iv";
    private static final String NODE_TRUST_CIPHER = "node_trust_cipher";
    private static final String NODE_TRUST_IV = "node_trust_iv";
    private static final String HANDSHAKE_JOURNAL_CIPHER = "handshake_journal_cipher";
    private static final String HANDSHAKE_JOURNAL_IV = "handshake_journal_iv";
    private static final String HANDSHAKE_RESPONSE_CIPHER = "handshake_responses_cipher";
    private static final String HANDSHAKE_RESPONSE_IV = "handshake_responses_iv";
    private static final String ACTIVE_TUNNEL_KEY = "active_tunnel";
    private static final String ROUTE_TRANSACTION_CIPHER = "route_transactions_cipher";
    private static final String ROUTE_TRANSACTION_IV = "route_transactions_iv";
    private static final String PENDING_BACKUP_KEY = "solana_sentinel_backup_pending";
    private static final String PENDING_FREE_DVPN_CLAIM_KEY = "pending_free_dvpn_claim";

    private static final String TUNNEL_CIPHER = "tunnel_cipher";
    private static final String TUNNEL_IV = "tunnel_iv";
    private static final String MULTIHOP_CIPHER = "multihop_cipher";
    private static final String MULTIHOP_IV = "multihop_iv";
    private static final String TCP_V2RAY_KEY = "tcp_v2ray_nodes";
    /**
     * Avatar keys are this prefix plus the owner address, so clearWalletData finds them by
     * scanning key names rather than from a fixed list.
     */
    private static final String NFT_AVATAR_PREFIX = "nft_avatar_";
    private static final String SENTINEL_API_KEY = "sentinel_api";
    private static final String SENTINEL_RPC_KEY = "sentinel_rpc";
    private static final String COSMOS_API_KEY = "cosmos_api";
    
    /**
     * Static, so every instance shares it; all instances open the same preference file and the
     * same keystore alias, so they must serialise against each other.
     */
    public static final Object LOCK = new Object();
    /**
     * Methods holding this lock reach LOCK inside encryptAndStore or decryptStoredValue, so in
     * this class the order is routeLock first, then LOCK.
     */
    public final Object routeLock = new Object();

    public final SharedPreferences preferences;

    public WalletVault(Application context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Reads the plain JSON saved by saveActiveTunnel; returns null both when nothing was saved and
     * when parsing throws.
     */
    public ActiveTunnelSnapshot getActiveTunnel() {
        String raw = preferences.getString(ACTIVE_TUNNEL_KEY, null);
        if (raw == null) return null;

        Object parsed;
        try {
            parsed = AppHelpers.parseActiveTunnelState(raw);
        } catch (Throwable e) {
            parsed = p5.d_2.p(e);
        }
        // Any result that is a Failure yields null instead of a snapshot.
        return parsed instanceof Failure ? null : (ActiveTunnelSnapshot) parsed;
    }

    /**
     * Holding LOCK makes the emptiness check, the store and both verifications one step that no
     * other vault call can interleave with.
     */
    public void storeMnemonic(String mnemonic) {
        synchronized (LOCK) {
            if (StringsKt.isBlank(mnemonic)) {
                throw new IllegalArgumentException("The recovery phrase cannot be empty.");
            }
            if (hasMnemonic()) {
                throw new IllegalStateException("A wallet is already stored on this device. Open it before changing wallets.");
            }
            // encryptAndStore takes LOCK again; Java monitors are reentrant, so the nested acquire
            // does not block.
            encryptAndStore(MNEMONIC_CIPHER, MNEMONIC_IV, mnemonic);
            // The plain phrase must not be present in any stored value.
            for (Object value : preferences.getAll().values()) {
                if (mnemonic.equals(value)) {
                    throw new IllegalStateException("The recovery phrase was not stored securely.");
                }
            }
            // Round trip through the keystore key; if this throws, the encrypted pair stays
            // stored, so hasMnemonic then reports true and a second store is refused.
            if (!mnemonic.equals(getMnemonic())) {
                throw new IllegalStateException("The encrypted recovery phrase could not be verified.");
            }
        }
    }

    public String getMnemonic() {
        return decryptStoredValue(MNEMONIC_CIPHER, MNEMONIC_IV);
    }

    /**
     * Either half counts, so a half-written pair still blocks storeMnemonic from writing over it.
     */
    public boolean hasMnemonic() {
        return preferences.contains(MNEMONIC_CIPHER) || preferences.contains(MNEMONIC_IV);
    }

    /**
     * All listed keys and every avatar key go in one editor batch, so the commit removes them
     * together or not at all; endpoint settings stay.
     */
    public void clearWalletData() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
       synchronized (LOCK) {
         SharedPreferences.Editor editor = preferences.edit()
                    .remove(MNEMONIC_CIPHER)
                    .remove(MNEMONIC_IV)
                    .remove(NODE_TRUST_CIPHER)
                    .remove(NODE_TRUST_IV)
                    .remove(HANDSHAKE_JOURNAL_CIPHER)
                    .remove(HANDSHAKE_JOURNAL_IV)
                    .remove(HANDSHAKE_RESPONSE_CIPHER)
                    .remove(HANDSHAKE_RESPONSE_IV)
                    .remove(ROUTE_TRANSACTION_CIPHER)
                    .remove(ROUTE_TRANSACTION_IV)
                    .remove(PENDING_BACKUP_KEY)
                    .remove(TUNNEL_CIPHER)
                    .remove(TUNNEL_IV)
                    .remove(MULTIHOP_CIPHER)
                    .remove(MULTIHOP_IV)
                    .remove(ACTIVE_TUNNEL_KEY)
                    .remove(TCP_V2RAY_KEY)
                    .remove(PENDING_FREE_DVPN_CLAIM_KEY);

            // Copies the key set before looping; removals are queued on the editor and only take
            // effect at commit.
            for (String key : new ArrayList<>(preferences.getAll().keySet())) {
                if (StringsKt.startsWith(key, NFT_AVATAR_PREFIX, false)) editor.remove(key);
            }
            // The key is deleted only after the commit succeeds, so a failed commit leaves the
            // remaining ciphertext still readable.
            if (!editor.commit()) throw new IllegalStateException("Unable to remove local wallet data.");
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // With the encrypted entries gone, getOrCreateKey can later generate a fresh key
            // without tripping its existing-data check.
            if (keyStore.containsAlias(KEY_ALIAS)) keyStore.deleteEntry(KEY_ALIAS);
       }

    }

    /**
     * Runs clearWalletData first so the keystore key is also deleted, then clear() drops every
     * remaining key, including endpoints and avatars.
     */
    public void resetAppData() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        synchronized(LOCK) {
            clearWalletData();
            if (!preferences.edit().clear().commit()) {
                throw new IllegalStateException("Unable to reset local app data.");
            }
        }
    }

    /**
     * The map key is nodeAddress, a pipe, then endpoint; storing again for the same pair replaces
     * the earlier fingerprint.
     */
    public void storeNodeTrust(NodeTrustRequest node) {
       try {
       synchronized (LOCK) {
                String fingerprint = node.fingerprint;
                Pattern pattern = Pattern.compile("[0-9a-f]{64}");
               // matches() needs the whole string to be exactly 64 lowercase hex characters, so an
               // uppercase digest is rejected.
               if (pattern.matcher(fingerprint).matches()) {
                    String stored = decryptStoredValue(NODE_TRUST_CIPHER, NODE_TRUST_IV);
                    // No stored map yet starts from an empty JSON object, so the first call
                    // creates the encrypted pair.
                    JSONObject trust = new JSONObject(stored == null ? "{}" : stored);
                    String trustKey = node.nodeAddress + "|" + node.endpoint;
                    trust.put(trustKey, node.fingerprint);
                    String json = trust.toString();
                    encryptAndStore(NODE_TRUST_CIPHER, NODE_TRUST_IV, json);
                } else {
                    throw new IllegalArgumentException("Invalid certificate fingerprint.");
                }
                return;
       }
       } catch (Throwable e) {
           // Rethrows the original exception, including checked ones such as JSONException,
           // without wrapping it.
           throw sneakyThrow(e);
       }
    }

    /**
     * One encrypted map holds, per route key, the hash under the key itself, the signed bytes
     * under key plus ":raw" and the terms under key plus ":terms".
     */
    public String getRouteTransaction(String routeKey) {
        try {
        synchronized (LOCK) {
            String stored = decryptStoredValue(ROUTE_TRANSACTION_CIPHER, ROUTE_TRANSACTION_IV);
            JSONObject transactions = new JSONObject(stored == null ? "{}" : stored);
            String value = transactions.optString(routeKey);
            // optString returns an empty string for an absent key, so a missing hash comes back as
            // null.
            return StringsKt.isBlank(value) ? null : value;
        }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The hash must be 64 hex characters in either case; it is stored uppercased, so
     * getRouteTransaction always returns uppercase hex for it.
     */
    public void storeRouteTransaction(String routeKey, String transactionHash, byte[] rawTransaction) {
       try {
       synchronized (LOCK) {
                Pattern pattern = Pattern.compile("[A-Fa-f0-9]{64}");
               if (pattern.matcher(transactionHash).matches()) {
                    if (rawTransaction != null) {
                        // When raw bytes are given, the string form of the Sha256Hash built from
                        // them must equal the hash, ignoring case, before anything is written.
                        if (!StringsKt.equals(new Sha256Hash(Sha256Hash.a(rawTransaction)).toString(), transactionHash, true)) {
                            throw new IllegalArgumentException("Signed transaction does not match its identity.");
                        }
                    }
                    String stored = decryptStoredValue(ROUTE_TRANSACTION_CIPHER, ROUTE_TRANSACTION_IV);
                    JSONObject transactions = new JSONObject(stored == null ? "{}" : stored);
                    transactions.put(routeKey, transactionHash.toUpperCase(Locale.ROOT));
                    // With rawTransaction null, an existing ":raw" entry for this route is left as
                    // it was.
                    if (rawTransaction != null) {
                        transactions.put(routeKey + ":raw", Base64.encodeToString(rawTransaction, Base64.NO_WRAP));
                    }
                    String json = transactions.toString();
                    encryptAndStore(ROUTE_TRANSACTION_CIPHER, ROUTE_TRANSACTION_IV, json);
                } else {
                    throw new IllegalArgumentException("Invalid transaction identity.");
                }
                return;
       }
       } catch (Throwable e) {
           throw sneakyThrow(e);
       }
    }

    /**
     * Reverses the Base64 written by storeRouteTransaction; an absent or blank entry gives null.
     */
    public byte[] getRouteTransactionRaw(String routeKey) {
        try {
        synchronized (LOCK) {
            String stored = decryptStoredValue(ROUTE_TRANSACTION_CIPHER, ROUTE_TRANSACTION_IV);
         String raw = new JSONObject(stored == null ? "{}" : stored).optString(routeKey + ":raw");
            raw = StringsKt.isBlank(raw) ? null : raw;
            return raw == null ? null : Base64.decode(raw, Base64.NO_WRAP);
       }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }

    /**
     * Removing a key that is not in the map is harmless; the map is re-encrypted even when nothing
     * matched, so an empty list still writes the pair.
     */
    public void removeRouteTransactions(List<String> routeKeys) {
       try {
       synchronized (LOCK) {
         String stored = decryptStoredValue(ROUTE_TRANSACTION_CIPHER, ROUTE_TRANSACTION_IV);
            JSONObject transactions = new JSONObject(stored == null ? "{}" : stored);
            for (String routeKey : routeKeys) {
                transactions.remove(routeKey);
                transactions.remove(routeKey + ":terms");
                transactions.remove(routeKey + ":raw");
            }
            String json = transactions.toString();
            encryptAndStore(ROUTE_TRANSACTION_CIPHER, ROUTE_TRANSACTION_IV, json);
            return;
       }
       } catch (Throwable e) {
           throw sneakyThrow(e);
       }
    }

    /**
     * Stored in plain text and outside LOCK; null or blank removes the entry.
     */
    public void setPendingFreeDvpnClaim(String claimId) {
        SharedPreferences.Editor editor = preferences.edit();
        if (claimId == null || StringsKt.isBlank(claimId)) {
            editor.remove(PENDING_FREE_DVPN_CLAIM_KEY);
        } else {
            editor.putString(PENDING_FREE_DVPN_CLAIM_KEY, claimId);
        }
        if (!editor.commit()) {
            throw new IllegalStateException("Unable to save the pending Free DVPN claim.");
        }
    }

    /**
     * Terms can be replaced freely until a hash exists for the route; then only a call with equal
     * terms passes, and it writes nothing.
     */
    public void storeRouteTerms(String routeKey, String terms) throws JSONException {
        synchronized (LOCK) {
           String stored = decryptStoredValue(ROUTE_TRANSACTION_CIPHER, ROUTE_TRANSACTION_IV);
         JSONObject transactions = new JSONObject(stored == null ? "{}" : stored);
            if (transactions.has(routeKey)) {
                // Example: terms "A" stored and a hash present; "A" passes, "B" throws. With a
                // hash but no terms entry, optString gives "", so any non-empty terms throw.
                if (!terms.equals(transactions.optString(routeKey + ":terms"))) {
                    throw new IllegalStateException("A purchase for this route is pending with a different unit or quantity. Resume the original purchase first; no new payment was sent.");
                }
            } else {
                transactions.put(routeKey + ":terms", terms);
                String json = transactions.toString();
                encryptAndStore(ROUTE_TRANSACTION_CIPHER, ROUTE_TRANSACTION_IV, json);
            }
       }
    }

    /**
     * Plain JSON with format version 3; runs under neither lock. The enum fields are dereferenced,
     * so a null protocol, routing mode or catalog throws.
     */
    public void saveActiveTunnel(ActiveTunnelSnapshot snapshot) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            JSONObject activeTunnel = new JSONObject()
                    .put("version", 3)
                    .put("protocol", snapshot.protocol.name())
                    .put("routing_mode", snapshot.routingMode.name())
                    .put("location_catalog", snapshot.locationCatalog.name())
                    .put("location_id", snapshot.locationId)
                    .put("session_id", snapshot.sessionId)
                    .put("entry_location_id", snapshot.multiHopEntryLocationId)
                    .put("exit_location_id", snapshot.multiHopExitLocationId)
                    .put("route_id", snapshot.multiHopRouteId)
                    .put("endpoint_ip", snapshot.endpointIp)
                    .put("location", snapshot.location == null ? null : AppHelpers.locationToJson(snapshot.location))
                    .put("entry_location", snapshot.multiHopEntryLocation == null ? null : AppHelpers.locationToJson(snapshot.multiHopEntryLocation))
                    .put("exit_location", snapshot.multiHopExitLocation == null ? null : AppHelpers.locationToJson(snapshot.multiHopExitLocation))
                    .put("connected_at_epoch_millis", snapshot.connectedAtEpochMillis);
            String json = activeTunnel.toString();
            if (!editor.putString(ACTIVE_TUNNEL_KEY, json).commit()) {
                throw new IllegalStateException("Unable to save the active tunnel state.");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

   /**
    * Keeps every profile whose sessionId differs from accessId; reads through
    * getTunnelCredentials, so an unreadable cache reads as empty and ends up removed.
    */
   public void removeTunnelCredentials(long accessId) {
       synchronized (routeLock) {
            List<VpnTunnelProfile> current = getTunnelCredentials();
           ArrayList<VpnTunnelProfile> filtered = new ArrayList<>();
           for (VpnTunnelProfile profile : current) {
               if (profile.sessionId != accessId) filtered.add(profile);
           }
            // An empty result deletes the pair instead of encrypting an empty list, which
            // getTunnelCredentials reports the same way.
            if (filtered.isEmpty()) {
                if (!preferences.edit().remove(TUNNEL_CIPHER).remove(TUNNEL_IV).commit()) {
                    throw new IllegalStateException("Unable to remove cached tunnel credentials.");
                }
            } else {
                encryptAndStore(TUNNEL_CIPHER, TUNNEL_IV, TunnelHelpers.serializeProfiles(filtered));
            }
       }
    }

   /**
    * Example: stored routes with ids {1,2} and {3}, new route {2,4}: {1,2} is dropped because it
    * shares 2, and {3} is kept.
    */
   public void upsertMultihopRoute(MultiHopRoute route) throws JSONException {
       synchronized (routeLock) {
            List<MultiHopRoute> current = getMultihopRoutes();
            Set<Long> ids = route.sessionIds();
            List<MultiHopRoute> updated = new ArrayList<>();
            // Drop every stored route that shares an id with the new one.
            for (MultiHopRoute existing : current) {
                Set<Long> existingIds = existing.sessionIds();
                boolean match = false;
                for (long id : existingIds) if (ids.contains(id)) { match = true; break; }
                if (!match) updated.add(existing);
            }
            List<MultiHopRoute> newList = CollectionsKt.plus(p5.d_2.L(route), updated);
            encryptAndStore(MULTIHOP_CIPHER, MULTIHOP_IV, AppHelpers.serializeRoutes(new ArrayList<>(newList)));
       }
    }

   /**
    * Any decrypt or parse failure reads as an empty list, so a corrupt cache acts like no cache;
    * routeLock is reentrant for the callers already holding it.
    */
   public List<MultiHopRoute> getMultihopRoutes() {
        String stored = null;
      synchronized (routeLock) {
            try {
                stored = decryptStoredValue(MULTIHOP_CIPHER, MULTIHOP_IV);
            } catch (Throwable e) {
                stored = null;
            }
            if (stored == null) return EmptyList.INSTANCE;
            try {
                return AppHelpers.parseCachedMultiHopRoutes(stored);
            } catch (Throwable e) {
                return EmptyList.INSTANCE;
            }
        }
    }

    /**
     * Drops each route that has at least one id in accessIds; saveMultihopRoutes deletes the pair
     * when none remain.
     */
    public void removeMultihopRoutesWithIds(Set<Long> accessIds) throws JSONException {
        synchronized (routeLock) {
            List<MultiHopRoute> current = getMultihopRoutes();
            ArrayList<MultiHopRoute> filtered = new ArrayList<>();
            for (MultiHopRoute route : current) {
                Set<Long> routeIds = route.sessionIds();
                boolean anyMatch = false;
                for (long id : routeIds) if (accessIds.contains(id)) { anyMatch = true; break; }
                if (anyMatch) continue;
                filtered.add(route);
            }
            saveMultihopRoutes(filtered);
        }
    }

    /**
     * Returns the same list it saves, so the caller gets the routes that stay stored.
     */
    public ArrayList<MultiHopRoute> pruneMultihopRoutes(HashSet<Long> activeIds) throws JSONException {
        synchronized (routeLock) {
           long nowMillis = System.currentTimeMillis();
            List<MultiHopRoute> current = getMultihopRoutes();
            ArrayList<MultiHopRoute> filtered = new ArrayList<>();
            for (MultiHopRoute r : current) {
                Set<Long> sessions = r.sessionIds();
                boolean allActive = true;
                for (long s : sessions) {
                    if (!activeIds.contains(s)) { allActive = false; break; }
                }
                // Routes with an id outside the set are kept only for 45 seconds.
                if (!allActive && nowMillis - r.createdAt >= 45000) continue;
                filtered.add(r);
            }
            saveMultihopRoutes(filtered);
            return filtered;
        }
    }

    /**
     * Takes no lock of its own; in this class it is called with routeLock held.
     */
    public void saveMultihopRoutes(ArrayList<MultiHopRoute> routes) throws JSONException {
       if (routes.isEmpty()) {
            boolean removeFailed = !preferences.edit().remove(MULTIHOP_CIPHER).remove(MULTIHOP_IV).commit();
            if (removeFailed) {
                throw new IllegalStateException("Unable to remove cached multi-hop routes.");
            }
        } else {
            encryptAndStore(MULTIHOP_CIPHER, MULTIHOP_IV, AppHelpers.serializeRoutes(routes));
        }
    }

    /**
     * Returns the first profile matching all three of session id, node address and protocol;
     * nodeAddress must not be null. An empty or unreadable cache gives null.
     */
    public VpnTunnelProfile findTunnel(long accessId, String nodeAddress, VpnProtocol protocol) {
       synchronized (routeLock) {
           for (VpnTunnelProfile profile : getTunnelCredentials()) {
               if (profile.sessionId == accessId && nodeAddress.equals(profile.nodeAddress) && profile.protocol == protocol) return profile;
           }
            return null;
        }
    }

    /**
     * Decrypt errors and parse failures both give an empty list, so callers cannot tell missing
     * data from unreadable data.
     */
    public List<VpnTunnelProfile> getTunnelCredentials() {
        String stored;
        try {
            stored = decryptStoredValue(TUNNEL_CIPHER, TUNNEL_IV);
        } catch (Throwable e) {
            stored = null;
        }
        if (stored == null) return EmptyList.INSTANCE;

        Object parsed;
        try {
            parsed = TunnelHelpers.parseProfiles(stored);
        } catch (Throwable e) {
            parsed = p5.d_2.p(e);
        }
        return parsed instanceof Failure ? EmptyList.INSTANCE : (List<VpnTunnelProfile>) parsed;

    }

    /**
     * The first two URLs go through readHostOrDefault, the third is taken as stored; if
     * normalizing the combination gives a Failure, the whole default set is returned.
     */
    public NetworkEndpoints getNetworkEndpoints() {
        NetworkEndpoints defaults = NetworkEndpoints.DEFAULT;
        String sentinelApi = readHostOrDefault(SENTINEL_API_KEY, defaults.sentinelApi, NetworkEndpoints.fallbackRestUrls);
        String sentinelRpc = readHostOrDefault(SENTINEL_RPC_KEY, defaults.sentinelRpc, NetworkEndpoints.fallbackRpcUrls);
        String cosmosApi = preferences.getString(COSMOS_API_KEY, defaults.cosmosApi);
        NetworkEndpoints endpoints = (new NetworkEndpoints(sentinelApi, sentinelRpc, cosmosApi != null ? cosmosApi : ""));

        Object normalized;
        try {
            normalized = endpoints.normalized();
        } catch (Throwable e) {
            normalized = p5.d_2.p(e);
        }
        return normalized instanceof Failure ? NetworkEndpoints.DEFAULT : (NetworkEndpoints) normalized;
    }

    /**
     * Trims whitespace and trailing slashes, then falls back to the default when the result is
     * blank or in blackList. Example: "  x// " becomes "x".
     */
    public String readHostOrDefault(String key, String defaultValue, Set<String> blackList) {
        String value = preferences.getString(key, null);
        if (value != null) {
            value = StringsKt.trim(value).toString();
            if (value != null) {
                value = StringsKt.trimEnd(value, '/');
                if (value != null) {
                    if (blackList.contains(value)) value = null;
                    if (value != null && !StringsKt.isBlank(value)) return value;
                    return defaultValue;
                }
            }        }
        return defaultValue;
    }

    /**
     * Normalization errors propagate here, unlike in getNetworkEndpoints; a separate RPC key is
     * removed in the same commit.
     */
    public void saveNetworkEndpoints(NetworkEndpoints endpoints) {
        NetworkEndpoints normalized = endpoints.normalized();
        if (!preferences.edit()
                .putString(SENTINEL_API_KEY, normalized.sentinelApi)
                .putString(SENTINEL_RPC_KEY, normalized.sentinelRpc)
                .putString(COSMOS_API_KEY, normalized.cosmosApi)
                .remove("solana_rpc")
                .commit()) throw new IllegalStateException("Unable to save the network endpoints.");
    }

    /**
     * Only for addresses with the checked prefix; the stored id is trimmed, and blank or missing
     * gives null.
     */
    public String getNftAvatar(String ownerAddress) {
        String trimmed;
      if (StringsKt.startsWith(ownerAddress, "cosmos1", false)) {
            String stored = preferences.getString(NFT_AVATAR_PREFIX + ownerAddress, null);
            trimmed = stored != null ? StringsKt.trim(stored).toString() : null;
            if (trimmed != null && !StringsKt.isBlank(trimmed)) return trimmed;
        }
        return null;
    }

   /**
    * The token id is trimmed before storage and kept in plain text under the prefixed key.
    */
   public void saveNftAvatar(String ownerAddress, String tokenId) {
        if (!StringsKt.startsWith(ownerAddress, "cosmos1", false)) {
            throw new IllegalArgumentException("The Cosmos wallet address is invalid.");
        }
        if (StringsKt.isBlank(tokenId)) {
            throw new IllegalArgumentException("The NFT token ID is invalid.");
        }
        if (!preferences.edit().putString(NFT_AVATAR_PREFIX + ownerAddress, StringsKt.trim(tokenId).toString()).commit()) {
            throw new IllegalStateException("Unable to save the NFT avatar.");
        }
    }

    /**
     * Creates a new Cipher on each call and writes both halves in one commit so ciphertext and IV
     * stay paired.
     */
    public void encryptAndStore(String cipherKey, String ivKey, String plainText) {
        try {
            synchronized (LOCK) {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
              // No IV is passed; the key requires randomized encryption, so the provider picks a
              // fresh IV that getIV returns below.
              cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());
              byte[] cipherText = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
              if (!preferences.edit()
                        .putString(cipherKey, Base64.encodeToString(cipherText, Base64.NO_WRAP))
                        .putString(ivKey, Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP))
                        .commit()) throw new IllegalStateException("Unable to save encrypted data on this device.");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Both halves absent means nothing stored and gives null; one missing or blank half throws and
     * leaves both entries untouched.
     */
    public String decryptStoredValue(String cipherKey, String ivKey) {
      try {
      synchronized (LOCK) {
       String cipherValue = preferences.getString(cipherKey, null);
       String ivValue = preferences.getString(ivKey, null);
            if (cipherValue == null && ivValue == null) return null;
            if (cipherValue == null || StringsKt.isBlank(cipherValue) || ivValue == null || StringsKt.isBlank(ivValue)) {
                throw new IllegalStateException("The encrypted data is incomplete. The saved wallet has been preserved.");
            }

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // This path never creates a key; a missing key throws rather than calling
            // getOrCreateKey.
            KeyStore.Entry entry = keyStore.getEntry(KEY_ALIAS, null);
            KeyStore.SecretKeyEntry secretKeyEntry = null;
            if (entry instanceof KeyStore.SecretKeyEntry) {
                secretKeyEntry = (KeyStore.SecretKeyEntry) entry;
            }
            SecretKey key = secretKeyEntry != null ? secretKeyEntry.getSecretKey() : null;
            if (key == null) {
                throw new IllegalStateException("The device encryption key is unavailable. The saved wallet has been preserved.");
            }

            // 128-bit tag length; doFinal throws AEADBadTagException when the ciphertext, IV or
            // key does not match.
            GCMParameterSpec spec = new GCMParameterSpec(128, Base64.decode(ivValue, Base64.NO_WRAP));

            cipher.init(Cipher.DECRYPT_MODE, key, spec);
            byte[] plainBytes = cipher.doFinal(Base64.decode(cipherValue, Base64.NO_WRAP));
            return new String(plainBytes, StandardCharsets.UTF_8);
        }
      } catch (Throwable e) {
          throw sneakyThrow(e);
      }
    }

    /**
     * Returns the existing key when present; it takes no lock itself and is called from
     * encryptAndStore while LOCK is held.
     */
    public SecretKey getOrCreateKey() throws
            IOException,
            InvalidAlgorithmParameterException,
            KeyStoreException,
            NoSuchAlgorithmException,
            NoSuchProviderException,
            UnrecoverableEntryException,
            CertificateException {
       KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        KeyStore.Entry existingEntry = keyStore.getEntry(KEY_ALIAS, null);
        SecretKey existingKey;
        if (existingEntry instanceof KeyStore.SecretKeyEntry) {
            existingKey = ((KeyStore.SecretKeyEntry) existingEntry).getSecretKey();
        } else {
            existingKey = null;
        }
        if (existingKey != null) return existingKey;

        // A new key would make data encrypted with the lost key unreadable, so refuse while it exists.
        List<String> encryptedKeys = CollectionsKt.listOf(new String[] {
                MNEMONIC_CIPHER, MNEMONIC_IV, TUNNEL_CIPHER, TUNNEL_IV, MULTIHOP_CIPHER, MULTIHOP_IV
        });
        SharedPreferences prefs = preferences;
       boolean hasStoredValues = false;
        if (!encryptedKeys.isEmpty()) {
          for (String key : encryptedKeys) {
                if (prefs.contains(key)) {
                    hasStoredValues = true;
                    break;
                }
            }
        }

        // Example: if only the tunnel IV remains, hasStoredValues is true and no key is generated.
        if (hasStoredValues) {
            throw new IllegalStateException("The device encryption key is unavailable. Existing encrypted data was not changed.");
        }

        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
        )
                .setBlockModes("GCM")
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .setRandomizedEncryptionRequired(true)
                .build();

        // The AndroidKeyStore provider keeps the generated key under KEY_ALIAS, so the next call
        // returns it from the lookup above.
        keyGenerator.init(spec);
        SecretKey key = keyGenerator.generateKey();

        return key;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception leaves unchanged; nothing is
        // returned, and callers write throw sneakyThrow(e) so the branch ends in a throw.
        throw (T) thrown;
    }
}
