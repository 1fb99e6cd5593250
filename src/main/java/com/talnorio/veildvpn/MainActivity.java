/*
 * Hosts the app's Compose screen and passes user actions to VpnViewModel. onCreate wires a
 * biometric gate whose executor is the main thread, builds three reusable authentication prompts
 * and a billing client, then installs the Compose content. A connect goes through
 * requestProfileStart, which may first ask for the notification permission. It then reaches
 * startProfileVpn, which asks for VPN consent when needed before the view model starts the tunnel.
 * Sensitive wallet actions record a PendingAuthAction before prompting, onStart queries purchases,
 * and onDestroy ends the billing connection.
 */
package com.talnorio.veildvpn;

import base.KeyChain;

import providers.KeyParameter;

import models.ViewModelHolder;

import activity.ActivityHost;
import activity.BaseActivity;
import activity.BiometricGate;
import activity.ResultContract;

import lang.Result;
import kotlin.Unit;

import app.collections.ContentLambda;

import app.tunnel.BillingConnection;
import app.tunnel.TunnelHelpers;

import app.ui.platform.ComposeHost;
import app.ui.platform.VpnActionHandler;

import app.subscription.PlanUtils;

import app.vpn.ActivityProvider;
import app.vpn.AuthCallback;
import app.vpn.PendingAuthAction;
import app.vpn.PermissionResultHandler;
import app.vpn.VpnConnectTask;
import app.vpn.VpnScreenContent;
import app.vpn.VpnViewModel;

import app.vpn2.VpnTunnelProfile;

import app.wallet.support.WalletUtils;

import runtime.ClassRefs;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.a0_2;

import prompt.HandlerExecutor;
import prompt.PaymentService;
import prompt.PromptInfo;

import results.ResultLauncher;

import window.WindowUtils;

import layout.ComposeDefaults;

import java.util.Set;
import java.util.concurrent.Executor;

import compat.ContextHelper;

import kotlinx.coroutines.Job;

public final class MainActivity extends BaseActivity {
  public static final Set SHARED_SET = WalletUtils.setOfValues(new Integer[]{5, 13, 10});

  public final KeyChain activityRegistry = new KeyChain(this);
  /**
   * Every view-model call in the activity goes through getWalletViewModel, which casts this
   * holder's getValue() result to VpnViewModel.
   */
  public final ViewModelHolder walletViewModel = new ViewModelHolder(ClassRefs.of(VpnViewModel.class), new ActivityProvider(this, 1), new ActivityProvider(this, 0), new ActivityProvider(this, 2));

  /**
   * Opens the system VPN consent screen from startProfileVpn; its result goes to
   * PermissionResultHandler(this, 1).
   */
  public final ResultLauncher vpnPermissionLauncher;
  /**
   * Asks for the notification permission from requestProfileStart; its result goes to
   * PermissionResultHandler(this, 0).
   */
  public final ResultLauncher notificationPermissionLauncher;
  /**
   * Job returned by VpnConnectTask.launch in toggleVpn, kept so the next toggle can cancel a
   * connect that is still running.
   */
  public Job pendingJob;

  /**
   * Built in onCreate; runSecurityAction treats it being unset the same way as a prompt that
   * failed to show.
   */
  public BiometricGate walletSecurityPrompt;
  /**
   * Records which sensitive action the current prompt is for. The authenticate methods set it
   * before prompting, and it goes back to NONE when the prompt cannot be shown.
   */
  public PendingAuthAction walletSecurityState;
  public PromptInfo recoveryPrompt;
  public PromptInfo removePrompt;
  public PromptInfo resetPrompt;
  public KeyChain billingManager;
  public VpnTunnelProfile selectedProfile;
  public String pendingNotice;
  public boolean startRequested;
  public VpnTunnelProfile pendingNotificationProfile;
  public boolean awaitingKillSwitchPermission;

  /**
   * Both launchers are registered while the activity is constructed, before onCreate runs, and no
   * secured action is pending at the start.
   */
  public MainActivity() {
    this.walletSecurityState = PendingAuthAction.NONE;
    this.notificationPermissionLauncher = registerForResult(new ResultContract(2), new PermissionResultHandler(this, 0));
    this.vpnPermissionLauncher = registerForResult(new ResultContract(3), new PermissionResultHandler(this, 1));
  }

  /**
   * Shows the given prompt through walletSecurityPrompt. A throw from authenticate is caught, and
   * so is the case where onCreate has not set the gate yet. When the outcome reports an exception,
   * the pending action returns to NONE and the user is asked to set up a screen lock or biometric,
   * so the chosen action is not left waiting.
   */
  public final void runSecurityAction(PromptInfo promptInfo) {
    Object obj;

    try {
      BiometricGate prompt;

      prompt = this.walletSecurityPrompt;
      if (prompt != null) {
        prompt.authenticate(promptInfo);
        obj = Unit.INSTANCE;
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("walletSecurityPrompt");
        throw null;
      }
    } catch (Throwable th) {
      obj = p5.d_2.p(th);
    }
    if (Result.exceptionOrNull(obj) != null) {
      this.walletSecurityState = PendingAuthAction.NONE;
      getWalletViewModel().showMessage("Set up a screen lock or supported biometric method before accessing wallet security actions.");
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    Executor executor;

    super.onCreate(savedInstanceState);
    WindowUtils.configureWindow(getWindow(), true);
    int sdkInt = Build.VERSION.SDK_INT;
    // From API 28 the context's main executor is used. Older releases wrap a Handler on the main
    // looper, so either way the prompt's callbacks are posted to the main thread.
    if (sdkInt >= 28) {
      executor = ContextHelper.mainExecutor(this);
    } else {
      executor = new HandlerExecutor(new Handler(getMainLooper()), 2);
    }
    AuthCallback authCallback = new AuthCallback(this);
    BiometricGate securityPrompt = new BiometricGate();
    // Checked before anything is wired, so a missing executor fails setup instead of leaving
    // PaymentService with a null executor.
    if (executor == null) {
      throw new IllegalArgumentException("Executor must not be null.");
    }
    ActivityHost host = (ActivityHost) fragments.host;
    KeyParameter keyParameter = new KeyParameter(this);
    PaymentService paymentService = (PaymentService) keyParameter.get(ClassRefs.of(PaymentService.class));
    // The gate shows its prompt through the host's fragment manager. The PaymentService looked up
    // through KeyParameter receives the executor and the AuthCallback.
    securityPrompt.fragmentManager = host.fragmentManager;
    paymentService.executor = executor;
    paymentService.callback = authCallback;
    this.walletSecurityPrompt = securityPrompt;

    // 32783: strong biometric or device credential
    PromptInfo recoveryBuilder = new PromptInfo();
    recoveryBuilder.title = "Show recovery phrase";
    recoveryBuilder.subtitle = "Authenticate to reveal your wallet backup";
    // Only API 30 and later get the allowedAuthenticators value; older releases set
    // deviceCredentialAllowed instead. Every prompt in this class repeats the same split.
    if (sdkInt >= 30) {
      recoveryBuilder.allowedAuthenticators = 32783;
    } else {
      recoveryBuilder.deviceCredentialAllowed = true;
    }
    // Built once here and reused by authenticateWalletExport; the remove and reset prompts below
    // are kept the same way for their own methods.
    this.recoveryPrompt = recoveryBuilder.build();

    PromptInfo removeBuilder = new PromptInfo();
    removeBuilder.title = "Remove wallet";
    removeBuilder.subtitle = "Authenticate to permanently remove local wallet data";
    if (sdkInt >= 30) {
      removeBuilder.allowedAuthenticators = 32783;
    } else {
      removeBuilder.deviceCredentialAllowed = true;
    }
    this.removePrompt = removeBuilder.build();

    PromptInfo resetBuilder = new PromptInfo();
    resetBuilder.title = "Reset VeilDVPN";
    resetBuilder.subtitle = "Authenticate to permanently erase local app data";
    if (sdkInt >= 30) {
      resetBuilder.allowedAuthenticators = 32783;
    } else {
      resetBuilder.deviceCredentialAllowed = true;
    }
    this.resetPrompt = resetBuilder.build();

    // These two handlers bind the view model's updatePlayEntitlements(Set) and showMessage(String)
    // by name and JVM signature. Both are given to the billing KeyChain together with this
    // activity.
    VpnActionHandler walletActionHandler = new VpnActionHandler(1, getWalletViewModel(), VpnViewModel.class, "updatePlayEntitlements", "updatePlayEntitlements(Ljava/util/Set;)V", 0, 3);
    VpnActionHandler walletActionHandler2 = new VpnActionHandler(1, getWalletViewModel(), VpnViewModel.class, "showMessage", "showMessage(Ljava/lang/String;)V", 0, 4);
    this.billingManager = new KeyChain(this, walletActionHandler, walletActionHandler2);
    VpnScreenContent screenContent = new VpnScreenContent(this, 0);
    ContentLambda content = new ContentLambda(219452100, true, screenContent);
    ViewGroup.LayoutParams layoutParams = ComposeDefaults.defaultParams;
    // Reuse a compose host that is already the content view
    View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
    ComposeHost existingHost;
    if (childAt instanceof ComposeHost) {
      existingHost = (ComposeHost) childAt;
    } else {
      existingHost = null;
    }
    if (existingHost != null) {
      existingHost.setParentCompositionContext(null);
      existingHost.setContent(content);
      // Returning here skips building a new host, the decor-view owner setup and setContentView,
      // because the existing host is already the content view.
      return;
    }
    ComposeHost composeHost = new ComposeHost(this);
    composeHost.setParentCompositionContext(null);
    composeHost.setContent(content);
    View decorView = getWindow().getDecorView();
    if (a0_2.e(decorView) == null) {
      a0_2.j(decorView, this);
    }
    if (a0_2.f(decorView) == null) {
      a0_2.k(decorView, this);
    }
    // The view owner is set to this activity only when the decor view has none, and always before
    // setContentView attaches the new host.
    if (TunnelHelpers.findViewOwner(decorView) == null) {
      TunnelHelpers.setViewOwner(decorView, this);
    }
    setContentView(composeHost, ComposeDefaults.defaultParams);
  }

  /**
   * Ends the billing connection before super.onDestroy. billingManager is assigned in onCreate, so
   * reaching here without it throws.
   */
  @Override
  public final void onDestroy() {
    KeyChain billingManager = this.billingManager;
    if (billingManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("billingManager");
      throw null;
    }
    ((BillingConnection) billingManager.client).endConnection();
    super.onDestroy();
  }

  @Override
  public final void onStart() {
    super.onStart();
    KeyChain billingManager = this.billingManager;
    if (billingManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("billingManager");
      throw null;
    }
    BillingConnection client = (BillingConnection) billingManager.client;
    // A client that is already connected or ready is queried for purchases at once. Otherwise a
    // connection is started, with a KeyParameter wrapping the billing KeyChain passed to
    // startConnection.
    if (client.connected ? true : client.isReady()) {
      billingManager.queryPurchases();
    } else {
      client.startConnection(new KeyParameter(billingManager));
    }
    // Runs on every start, after the billing step, whichever billing branch was taken.
    getWalletViewModel().disconnectAll();
  }

  @Override
  public final void onStop() {
    getWalletViewModel().clearPendingNotice();
    super.onStop();
  }

  public final VpnViewModel getWalletViewModel() {
    return (VpnViewModel)this.walletViewModel.getValue();
  }

  /**
   * VpnService.prepare returns null when the app already holds VPN consent, so the tunnel starts
   * at once. Otherwise the profile is stored in the view model's pendingProfile and the consent
   * intent is launched; its result goes to PermissionResultHandler(this, 1).
   */
  public final void startProfileVpn(VpnTunnelProfile vpnTunnelProfile) {
    Intent intent = VpnService.prepare(this);
    if (intent == null) {
      getWalletViewModel().startTunnel(vpnTunnelProfile);
    } else {
      VpnViewModel viewModel;

      viewModel = getWalletViewModel();
      viewModel.getClass();
      Intrinsics.checkNotNullParameter(vpnTunnelProfile, "profile");
      viewModel.pendingProfile = vpnTunnelProfile;
      this.vpnPermissionLauncher.launch(intent, null);
    }
  }

  /**
   * From API 33 the notification permission is asked once, before the first start, so the
   * tunnel's notification can show. The profile waits for the answer in pendingNotificationProfile.
   */
  public final void requestProfileStart(VpnTunnelProfile vpnTunnelProfile) {
    // A checkSelfPermission result other than 0 means the permission is not granted. All three
    // conditions must hold before the request is made.
    if (Build.VERSION.SDK_INT >= 33 && checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0
        && !getSharedPreferences("veildvpn_activity", 0).getBoolean("notification_permission_requested", false)) {
      this.pendingNotificationProfile = vpnTunnelProfile;
      this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
      return;
    }
    // Reached below API 33, when the permission is already granted, or when the stored flag shows
    // it was asked before.
    startProfileVpn(vpnTunnelProfile);
  }

  /** The power button: stops an active or connecting tunnel, else connects. */
  public final void toggleVpn() {
    VpnViewModel viewModel = getWalletViewModel();
    if (viewModel.isTunnelActive()) {
      // A connect job from an earlier toggle is cancelled before stopping, so it does not keep
      // running after the stop.
      Job job = this.pendingJob;
      if (job != null) {
        job.cancel(null);
      }
      viewModel.stopTunnel();
      return;
    }
    // The tunnel is not active, so a new connect is launched and its Job is kept for the next
    // toggle.
    this.pendingJob = VpnConnectTask.launch(this);
  }

  /**
   * Each authenticate method records its PendingAuthAction before runSecurityAction shows the
   * matching prompt built in onCreate.
   */
  public final void authenticateWalletExport() {
    this.walletSecurityState = PendingAuthAction.REVEAL_MNEMONIC;
    runSecurityAction(this.recoveryPrompt);
  }

  public final void authenticateWalletRemoval() {
    this.walletSecurityState = PendingAuthAction.REMOVE_WALLET;
    runSecurityAction(this.removePrompt);
  }

  public final void authenticateAppReset() {
    this.walletSecurityState = PendingAuthAction.RESET_APP;
    runSecurityAction(this.resetPrompt);
  }

  /**
   * Unlike the other three, this prompt is built on each call rather than in onCreate. It uses the
   * same API 30 split for authenticators.
   */
  public final void authenticateCommercialPayment() {
    PromptInfo paymentBuilder = new PromptInfo();
    paymentBuilder.title = "Confirm payment";
    paymentBuilder.subtitle = "Authenticate to approve this payment";
    if (Build.VERSION.SDK_INT >= 30) {
      paymentBuilder.allowedAuthenticators = 32783;
    } else {
      paymentBuilder.deviceCredentialAllowed = true;
    }
    this.walletSecurityState = PendingAuthAction.COMMERCIAL_PAYMENT;
    runSecurityAction(paymentBuilder.build());
  }
}
