package com.google.glass.voice.network;

import java.util.concurrent.Callable;

/**
 * Runs on the provider's executor. timeoutMs is only logged here; the token of tokenType comes
 * from getToken().
 */
final class TokenFetchTask implements Callable {
	final AuthTokenProvider2 owner;
	final String tokenType;
	final long timeoutMs;

	TokenFetchTask(AuthTokenProvider2 owner, long timeoutMs, String tokenType) {
		this.owner = owner;
		this.timeoutMs = timeoutMs;
		this.tokenType = tokenType;
	}

	@Override
	public final Object call() {
		AuthTokenProvider2.logger
				.debug("getTokenWithTimeout inner [timeoutMs=%s, tokenType=%s]",
						new Object[] { Long.valueOf(timeoutMs), tokenType });
		return owner.accountSource.getToken(tokenType);
	}
}
