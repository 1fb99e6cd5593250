/*
 * Runs the V2Ray tunnel as a VPN service driven by intent actions. CONNECT checks the request,
 * goes foreground and queues a VpnConnectTask on a worker thread shared by all instances. STOP and
 * onRevoke go through requestStop, STATUS re-sends the current state, and BLOCK work is queued on
 * the same worker. Connection status lives in static volatile fields, so other classes and worker
 * tasks read one copy, while requestCounter is bumped by each connect, stop and destroy and passed
 * to the queued tasks. setState saves each state, refreshes the tunnel notification while
 * foreground and broadcasts it to this package only, tagged with requestId.
 */
package com.talnorio.veildvpn.vpn;

import models.ServiceLambda;

import lang.Failure;
import kotlin.Lazy;

import foreground.ForegroundStarter;

import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import androidx.lifecycle.h_2;

import kotlin.LazyKt;

import app.vpn.support.VpnHelpers;

import app.vpn2.VpnConnectionState;
import app.vpn2.VpnProtocol;

import routing.TransportResolver;

import kotlin.ranges.IntProgression;
import f4.IntProgressionIterator;

import vpn.engine.Hysteria2Runner;
import vpn.engine.LeakGuardController;
import vpn.engine.StartGate;
import vpn.engine.VpnCleanupTask;
import vpn.engine.VpnConnectTask;
import vpn.engine.VpnEngineTask;
import vpn.engine.VpnStateStore;
import vpn.engine.VpnThreadFactory;

import go.Seq;

import kotlin.text.StringsKt;

import util.CryptoBytes;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import libv2ray.CoreController;
import libv2ray.Libv2ray;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class V2RayVpnService extends VpnService {
  /**
   * Static, so the value outlives one service instance within the process. STATUS re-sends it, and
   * CONNECT refuses to start while it is BLOCKED.
   */
  public static volatile VpnConnectionState state = VpnConnectionState.DISCONNECTED;
  public static volatile boolean tunnelUp;
  public static volatile boolean connectInProgress;
  public static volatile boolean coreEnvInitialized;

  /**
   * Guards initCoreEnv so the core environment is set up once per process, even when several
   * threads call it.
   */
  public static final Object coreLock = new Object();
  public final AtomicInteger requestCounter = new AtomicInteger();

  /**
   * One static thread runs connect, stop, cleanup and block tasks in submission order, across all
   * instances.
   */
  public static final ExecutorService worker = Executors.newSingleThreadExecutor(new VpnThreadFactory(1));
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Created on first use, inside setState, through ServiceLambda.
   */
  public final Lazy stateStore;
  public volatile boolean destroyed;
  public volatile boolean stopping;
  /**
   * True from a successful foreground start in CONNECT until clearForeground. setState posts the
   * tunnel notification only while it is set.
   */
  public volatile boolean foregroundActive;
  public volatile ParcelFileDescriptor tunFd;
  public VpnEngineTask pendingTimeout;
  public volatile CoreController coreController;
  public volatile Hysteria2Runner tunnelRunner;
  public boolean socketProtectEnabled;
  public boolean multiHop;
  /**
   * Copied from the CONNECT intent's request_id extra, or empty when that extra is absent, and
   * attached to every state and error broadcast.
   */
  public String requestId;
  public VpnProtocol protocol;

  public V2RayVpnService() {
    this.protocol = VpnProtocol.V2RAY;
    this.requestId = "";
    this.stateStore = LazyKt.lazy(new ServiceLambda(5, this));
  }

  /**
   * The field is cleared before closing, so a later call sees null and does nothing. Errors from
   * close are caught.
   */
  public final void closeTunFd() {
    ParcelFileDescriptor fd;

    fd = this.tunFd;
    tunFd = null;
    if (fd != null) {
      try {
        fd.close();
      } catch (Throwable th) {
        p5.d_2.p(th);
      }
    }
  }

  /**
   * foregroundActive is cleared first so later setState calls stop re-posting the notification.
   * Each step has its own try, so notification 7401 is cancelled even if stopForeground throws.
   */
  public final void clearForeground() {
    foregroundActive = false;
    try {
      stopForeground(1);
    } catch (Throwable th) {
      p5.d_2.p(th);
    }
    try {
      getSystemService(NotificationManager.class).cancel(7401);
    } catch (Throwable th2) {
      p5.d_2.p(th2);
    }
  }

  /**
   * DISCONNECTED never refreshes the notification; other states refresh it only while the service
   * is foreground. setPackage limits the broadcast to this app.
   */
  public final void setState(VpnConnectionState newState) {
    state = newState;
    ((VpnStateStore)this.stateStore.getValue()).writeState(newState);
    if (newState != VpnConnectionState.DISCONNECTED && foregroundActive) {
      VpnHelpers.showVpnNotification(this, newState, protocol, multiHop);
    }
    sendBroadcast(new Intent("com.talnorio.veildvpn.v2ray.STATE_CHANGED").setPackage(getPackageName())
        .putExtra("state", newState.name())
        .putExtra("request_id", requestId));
  }

  /**
   * The failure notification is given id 7410 rather than 7401, which is the tunnel id that
   * clearForeground cancels.
   */
  public final void broadcastError(String string) {
    Intrinsics.checkNotNullParameter(string, "message");
    CryptoBytes.showErrorNotification(this, 7410, "VPN connection failed", string);
    sendBroadcast(new Intent("com.talnorio.veildvpn.v2ray.ERROR").setPackage(getPackageName())
        .putExtra("error", string)
        .putExtra("request_id", requestId));
  }

  /**
   * A second stop while one is already running only re-sends DISCONNECTING. It does not bump the
   * generation or queue more work.
   */
  public final void requestStop() {
    int andIncrement;

    if (stopping) {
      setState(VpnConnectionState.DISCONNECTING);
      return;
    }
    // A new generation makes tasks of earlier requests stale
    andIncrement = requestCounter.incrementAndGet();
    stopping = true;
    connectInProgress = false;
    tunnelUp = false;
    setState(VpnConnectionState.DISCONNECTING);
    closeTunFd();
    clearForeground();
    // Any earlier timeout is removed first, so only the newest stays posted. It fires after 6000
    // ms with this stop's generation, while the stop work itself runs on the worker.
    VpnEngineTask pendingTimeout = this.pendingTimeout;
    Handler mainHandler = this.mainHandler;
    if (pendingTimeout != null) {
      mainHandler.removeCallbacks(pendingTimeout);
    }
    this.pendingTimeout = new VpnEngineTask(andIncrement, this);
    mainHandler.postDelayed(this.pendingTimeout, 6000L);
    worker.execute(new VpnEngineTask(this, andIncrement, 2));
  }

  /**
   * Broadcasts the error at once, then posts the cleanup to the main thread instead of running it
   * on the calling thread.
   */
  public final void failConnection(String string) {
    tunnelUp = false;
    broadcastError(string);
    this.mainHandler.post(new VpnCleanupTask(3, this));
  }

  /**
   * Runs only the first time per process, under coreLock. The stored xudp_base_key is checked with
   * isValidBaseKey, using an empty string when no key is stored. A key that fails the check is
   * replaced with a generated one and saved, so later runs reuse it. The files directory and the
   * key are then passed to Libv2ray.initCoreEnv.
   */
  public final void initCoreEnv() {
    synchronized (coreLock) {
      if (!coreEnvInitialized) {
        Seq.setContext(getApplicationContext());
        SharedPreferences sharedPreferences = getSharedPreferences("veildvpn_secure", 0);
        String str = sharedPreferences.getString("xudp_base_key", null);
        if (str == null) {
          str = "";
        }
        if (!LeakGuardController.isValidBaseKey(str)) {
          str = LeakGuardController.generateBaseKey();
          sharedPreferences.edit().putString("xudp_base_key", str).apply();
        }
        Libv2ray.initCoreEnv(getFilesDir().getAbsolutePath(), str);
        coreEnvInitialized = true;
        return;
      }
    }
  }

  /**
   * Stops the core but ends in BLOCKED rather than DISCONNECTED. After that, CONNECT refuses new
   * connects and STATUS does not stop the service until the state changes.
   */
  public final void stopCore(String string) {
    CoreController coreController;

    tunnelUp = false;
    connectInProgress = false;
    setState(VpnConnectionState.BLOCKED);
    if (socketProtectEnabled) {
      try {
        Libv2ray.setSocketProtector(null);
      } catch (Throwable th) {
        p5.d_2.p(th);
      }
    }
    try {
      coreController = this.coreController;
      if (coreController != null) {
        coreController.stopLoop();
      }
    } catch (Throwable th2) {
      p5.d_2.p(th2);
    }
    this.coreController = null;
    broadcastError(string);
  }

  /**
   * Releases resources in a fixed order: tun descriptor, core loop, socket protector, then the
   * tunnel runner. Each step has its own catch, so one failure does not skip the rest.
   */
  public final void teardown(boolean releaseStartSlot) {
    CoreController coreController;
    Hysteria2Runner tunnelRunner_;
    this.closeTunFd();
    try {
      coreController = this.coreController;
      if (coreController != null) {
        coreController.stopLoop();
      }
    } catch (Throwable th) {
      p5.d_2.p(th);
    }
    this.coreController = null;
    if (this.socketProtectEnabled) {
      try {
        Libv2ray.setSocketProtector(null);
      } catch (Throwable th2) {
        p5.d_2.p(th2);
      }
    }
    tunnelRunner_ = this.tunnelRunner;
    // The field is cleared before stop is called, so a later teardown does not stop the same
    // runner again.
    this.tunnelRunner = null;
    if (tunnelRunner_ != null) {
      try {
        tunnelRunner_.stop();
      } catch (Throwable th3) {
        p5.d_2.p(th3);
      }
    }
    // The start slot is released only when the caller asks for it and socketProtectEnabled is
    // still set. Clearing the flag means a repeated teardown(true) does not release the slot
    // twice.
    if (releaseStartSlot && this.socketProtectEnabled) {
      this.socketProtectEnabled = false;
      StartGate.releaseSlot();
    }
    tunnelUp = false;
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    NotificationManager notificationManager;
    NotificationChannel notificationChannel;
    notificationManager = getSystemService(NotificationManager.class);
    notificationChannel = new NotificationChannel("veildvpn_vpn", "VPN connection", 2);
    notificationChannel.setDescription("Shows the active VeilDVPN tunnel");
    notificationChannel.setShowBadge(false);
    notificationManager.createNotificationChannel(notificationChannel);
  }

  /**
   * Unlike requestStop, this runs even when a stop is already under way. It marks the instance
   * destroyed, reports DISCONNECTED directly and queues VpnCleanupTask on the worker; the 6000 ms
   * timeout is posted the same way.
   */
  @Override
  public final void onDestroy() {
    int andIncrement;
    this.destroyed = true;
    andIncrement = this.requestCounter.incrementAndGet();
    connectInProgress = false;
    this.stopping = true;
    this.closeTunFd();
    this.clearForeground();
    this.setState(VpnConnectionState.DISCONNECTED);
    VpnEngineTask pendingTimeout = this.pendingTimeout;
    Handler mainHandler = this.mainHandler;
    if (pendingTimeout != null) {
      mainHandler.removeCallbacks(pendingTimeout);
    }

    this.pendingTimeout = new VpnEngineTask(andIncrement, this);
    mainHandler.postDelayed(this.pendingTimeout, 6000L);
    worker.execute(new VpnCleanupTask(0, this));
    super.onDestroy();
  }

  @Override
  public final void onRevoke() {
    // Losing the VPN permission is handled like a user stop, including the second-stop shortcut.
    this.requestStop();
    super.onRevoke();
  }

  /**
   * Every path returns 2. A null intent, or an unknown or missing action, does nothing else.
   */
  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    String string;

    string = null;
    if (intent != null) {
      string = intent.getAction();
    }
    if (string != null) {
      switch (string) {
        case "com.talnorio.veildvpn.v2ray.BLOCK":
          // The block request is handed, together with its intent, to the shared worker, so it
          // runs after any connect or stop already queued there.
          worker.execute(new h_2(4, this, intent));
          break;
        case "com.talnorio.veildvpn.v2ray.STATUS":
          this.setState(state);
          // After re-sending the state, the service stops for this start id when it is idle: no
          // tunnel, no connect in progress and not BLOCKED.
          if (!tunnelUp && !connectInProgress && state != VpnConnectionState.BLOCKED) {
            stopSelf(startId);
            return 2;
          }
          break;
        case "com.talnorio.veildvpn.v2ray.STOP":
          this.requestStop();
          return 2;
        case "com.talnorio.veildvpn.v2ray.CONNECT":
          // A connect is accepted only when the service is idle, not stopping and not BLOCKED.
          // Otherwise the current state is re-sent at the end of this case.
          if (!tunnelUp && !connectInProgress && !stopping && state != VpnConnectionState.BLOCKED) {
            String protocolName = intent.getStringExtra("protocol");
            VpnProtocol requestedProtocol;
            if (protocolName != null) {
              Object parsed;
              try {
                parsed = VpnProtocol.valueOf(protocolName);
              } catch (Throwable th) {
                parsed = p5.d_2.p(th);
              }
              // An unknown protocol name makes valueOf throw and, like a missing extra, falls back
              // to V2RAY; for example FOO gives V2RAY.
              requestedProtocol = (VpnProtocol) (!(parsed instanceof Failure) ? parsed : null);
              if (requestedProtocol == null) {
                requestedProtocol = VpnProtocol.V2RAY;
              }
            } else {
              requestedProtocol = VpnProtocol.V2RAY;
            }
            boolean multiHopExtra = intent.getBooleanExtra("multi_hop", false);
            protocol = requestedProtocol;
            multiHop = multiHopExtra;
            String requestIdExtra = intent.getStringExtra("request_id");
            requestId = requestIdExtra == null ? "" : requestIdExtra;
            VpnConnectionState state1 = VpnConnectionState.CONNECTING;
            // The service goes foreground before the config is checked; any exception here ends
            // the attempt through failConnection without reading the config.
            try {
              Notification localNotification = VpnHelpers.buildNotification(this, state1, protocol, multiHop);
              if (Build.VERSION.SDK_INT >= 34) {
                ForegroundStarter.startTunnel(this, localNotification);
              } else {
                startForeground(7401, localNotification);
              }
              this.foregroundActive = true;
            } catch (Exception e) {
              failConnection("Android could not start the VPN foreground service. Reopen the app and retry.");
              return 2;
            }
            String str = intent.getStringExtra("config");
            if (str == null) {
              str = "";
            }
            Object support;
            try {
              // Any throw from TransportResolver.resolve for this protocol and hop mode is
              // reported with the protocol's label.
              support = TransportResolver.resolve(requestedProtocol, multiHopExtra);
            } catch (Throwable th) {
              support = p5.d_2.p(th);
            }
            if (support instanceof Failure) {
              failConnection(requestedProtocol.label.concat(" cannot run in the Xray tunnel service."));
              break;
            }
            // Whitespace-only config is rejected with the missing-configuration error, after the
            // foreground start has already happened.
            if (StringsKt.isBlank(str)) {
              failConnection(requestedProtocol.label.concat(" configuration is missing."));
              break;
            }
            if (!tunnelUp && !connectInProgress) {
              // The new generation is captured here, so the queued task carries the generation it
              // was started under.
              final int generation = this.requestCounter.incrementAndGet();
              connectInProgress = true;
              this.stopping = false;
              setState(state1);
              worker.execute(new VpnConnectTask(this, generation, requestedProtocol, multiHopExtra, str));
              break;
            }
            setState(tunnelUp ? VpnConnectionState.CONNECTED : state1);
            break;
          }
          setState(state);
          return 2;
        default:
          break;
      }
    }
    return 2;
  }

  /**
   * Accepts a config only when it parses as JSON, has an inbounds array, and has a non-empty
   * outbounds array once the first tun inbound is found. Non-object entries are skipped. For
   * example, inbounds [socks, tun] with outbounds [] fails with no outbound, and inbounds [] fails
   * with no TUN inbound. A missing inbounds key throws IllegalArgumentException instead of
   * IllegalStateException.
   */
  public static void validateConfig(String string) throws JSONException {
    JSONObject jSONObject = new JSONObject(string);
    JSONArray optJSONArray = jSONObject.optJSONArray("inbounds");
    if (optJSONArray == null) {
      throw new IllegalArgumentException("V2Ray configuration has no inbound.");
    } else {
      IntProgression intProgression = CryptoBytes.until(0, optJSONArray.length());
      if (!(intProgression instanceof Collection) || !((Collection)intProgression).isEmpty()) {
        Iterator iterator = intProgression.iterator();
        while (((IntProgressionIterator)iterator).hasNext) {
          JSONObject inbound = optJSONArray.optJSONObject(((IntProgressionIterator)iterator).nextInt());
          if (Intrinsics.areEqual(inbound != null ? inbound.optString("protocol") : null, "tun")) {
            JSONArray optJSONArray2 = jSONObject.optJSONArray("outbounds");
            if (optJSONArray2 != null && optJSONArray2.length() > 0) {
              return;
            }

            throw new IllegalStateException("V2Ray configuration has no outbound.");
          }
        }
      }
      throw new IllegalStateException("V2Ray configuration has no TUN inbound.");
    }
  }
}
