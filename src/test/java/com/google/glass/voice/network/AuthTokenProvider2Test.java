package com.google.glass.voice.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;

import com.google.glass.account.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthTokenProvider2Test {
  /** Each speech service gets the account's token of its own type. */
  @Test
  public void eachServiceGetsTheTokenOfItsType() {
    Application app = RuntimeEnvironment.getApplication();
    Account account = new Account("user@example.org", ServiceLocator.ACCOUNT_TYPE);
    AccountManager accounts = AccountManager.get(app);
    shadowOf(accounts).addAccount(account);
    accounts.setAuthToken(account,
        "oauth2:https://www.googleapis.com/auth/speech/personalization", "speech-token");
    accounts.setAuthToken(account, "oauth2:https://www.googleapis.com/auth/googlenow", "now-token");

    AuthTokenProvider2 tokens = new AuthTokenProvider2(ServiceLocator.getInstance().get(app));
    assertEquals("speech-token", tokens.getPersonalizationToken(5000));
    assertEquals("now-token", tokens.getGoogleNowToken(5000));
  }
}
