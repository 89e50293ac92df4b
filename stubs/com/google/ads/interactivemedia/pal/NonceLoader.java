// Stand-in for the ad SDK's (PAL) NonceLoader, which no registry here serves: called members only.
// The nonce is computed from the request; a request without a session id fails.
package com.google.ads.interactivemedia.pal;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class NonceLoader {
    private final ConsentSettings consentSettings;

    public NonceLoader(Context context, ConsentSettings consentSettings) {
        this.consentSettings = consentSettings;
    }

    public Task<NonceManager> loadNonceManager(NonceRequest request) {
        if (request.sessionId == null || request.sessionId.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("NonceRequest has no session id"));
        }
        String source = request + ";storage=" + consentSettings.allowStorage;
        // Returns an already completed task, whereas the PAL library's NonceLoader completes this
        // task asynchronously.
        return Tasks.forResult(new NonceManager(UUID.nameUUIDFromBytes(source.getBytes(StandardCharsets.UTF_8)).toString()));
    }
}
