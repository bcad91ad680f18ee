package com.google.glass.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/**
 * Finds the account that the device's services act for.
 */
public final class ServiceLocator {
  /** The type of the accounts that the services act for. */
  public static final String ACCOUNT_TYPE = "com.google";

  private static final ServiceLocator instance = new ServiceLocator();

  public static ServiceLocator getInstance() {
    return instance;
  }

  private ServiceLocator() {}

  public Accounts get(Context context) {
    return new Accounts(context);
  }

  /** The accounts of a context. */
  public static final class Accounts {
    private final Context context;

    Accounts(Context context) {
      this.context = context;
    }

    /** The first account of {@link #ACCOUNT_TYPE}; null when there is none. */
    public Account getAccount() {
      Account[] accounts = AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE);
      return accounts.length > 0 ? accounts[0] : null;
    }

    /** A token of the account of the given type, fetched when needed; null when there is none. */
    public String getToken(String tokenType) {
      Account account = getAccount();
      if (account == null) {
        return null;
      }
      try {
        return AccountManager.get(context).blockingGetAuthToken(account, tokenType, true);
      } catch (Exception e) {
        return null;
      }
    }
  }
}
