/*
 * Fetches OAuth2 tokens for two fixed speech scopes from the account source, blocking the caller
 * for at most timeoutMs. Each public getter first checks the current account and returns ""
 * without fetching when there is no account, its name is empty, or the name ends in "google.com".
 * Otherwise fetchToken submits a TokenFetchTask to the executor and waits on its Future. A
 * timeout, an interruption or a thrown exception is logged and also yields "".
 */
package com.google.glass.voice.network;

import android.accounts.Account;
import android.text.TextUtils;

import com.google.glass.account.ServiceLocator;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AuthTokenProvider2
{
  static final Logger logger = LoggerFactory.getLogger();
  /**
   * Runs each TokenFetchTask so that the wait in fetchToken can be bounded; the public constructor
   * supplies a cached pool, which starts threads as needed.
   */
  private ExecutorService executor;
  ServiceLocator.Accounts accountSource;
  
  public AuthTokenProvider2(ServiceLocator.Accounts accountSource)
  {
    this(Executors.newCachedThreadPool(), accountSource);
  }
  
  private AuthTokenProvider2(ExecutorService executorService, ServiceLocator.Accounts accountSource)
  {
    executor = executorService;
    this.accountSource = accountSource;
  }
  
  private String fetchToken(final long timeoutMs, final String tokenType)
  {
    logger.debug("getTokenWithTimeout [timeoutMs=%s, tokenType=%s]", new Object[] { Long.valueOf(timeoutMs), tokenType });
    try
    {
      // Future.get waits up to timeoutMs: with 200, the caller gets the token if it arrives within
      // 200 ms and otherwise falls into the TimeoutException branch.
      String result = (String)executor.submit(new TokenFetchTask(this, timeoutMs, tokenType)).get(timeoutMs, TimeUnit.MILLISECONDS);
      return result;    
    }
    catch (InterruptedException e)
    {
      logger.warning("Interrupted while waiting for auth token; [tokenType=%s]", new Object[] { tokenType });
      // Restores the interrupt flag that the wait cleared, so code further up the stack can still
      // see the interruption.
      Thread.currentThread().interrupt();
    }
    catch (TimeoutException e)
    {
      logger.warning("Timed out waiting for auth token; [tokenType=%s]", new Object[] { tokenType });
    }
    catch (ExecutionException e)
    {
      logger.error(e, "Exception acquiring auth token; [tokenType=%s]", new Object[] { tokenType });
    }
    return "";
  }
  
  private boolean isTranscriptionAllowed()
  {
    boolean result = false;
    Account account = accountSource.getAccount();
    if (account != null)
    {
      String accountName = account.name;
      if (TextUtils.isEmpty(accountName))
      {
        logger.warning("No account name found for Google account; forbidding transcription auth.");
      }
      else
      {
        // This is a plain suffix test: any name ending in that text is refused, and every other
        // non-empty name is allowed.
        boolean restrictedAccount = accountName.endsWith("google.com");
        if (restrictedAccount) {
          logger.info("Not allowing transcription authentication for google.com account");
        }
        if (!restrictedAccount) {
          result = true;
        }
      }
    }
    return result;
  }
  
  public final String getPersonalizationToken(long timeoutMs)
  {
    if (!isTranscriptionAllowed()) {
      return "";
    }
    return fetchToken(timeoutMs, "oauth2:https://www.googleapis.com/auth/speech/personalization");
  }
  
  public final String getGoogleNowToken(long timeoutMs)
  {
    if (!isTranscriptionAllowed()) {
      return "";
    }
    return fetchToken(timeoutMs, "oauth2:https://www.googleapis.com/auth/googlenow");
  }
  
  public final void release()
  {
    ServiceLocator.Accounts source = accountSource;
  }
}
