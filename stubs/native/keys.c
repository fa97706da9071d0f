/*
 * Stand-in for the app's native library "native-lib" (io.dalledor.android.core_keys.Keys), which the first commit
 * loads but does not hold. It hides nothing: each function returns this machine's setting of that name, read from
 * the system property "keys.<name>", else from the properties file (name=value lines) that the system property
 * "keys.file" names, else "". build/prepare.py builds it with gcc into target/native/libnative-lib.so.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static jstring system_property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, name));
}

/* Looks the key up in the settings file; returns a malloc'd value or NULL. */
static char *from_file(const char *path, const char *key) {
    FILE *f = fopen(path, "r");
    if (!f) return NULL;
    char *line = NULL, *value = NULL;
    size_t cap = 0, klen = strlen(key);
    ssize_t n;
    while (!value && (n = getline(&line, &cap, f)) > 0) {
        while (n > 0 && (line[n - 1] == '\n' || line[n - 1] == '\r')) line[--n] = 0;
        if (line[0] == '#' || strncmp(line, key, klen) != 0 || line[klen] != '=') continue;
        value = strdup(line + klen + 1);
        /* "\n" in a value stands for a line break (PEM keys) */
        char *r = value, *w = value;
        for (; *r; r++, w++) {
            if (r[0] == '\\' && r[1] == 'n') { *w = '\n'; r++; } else *w = *r;
        }
        *w = 0;
    }
    free(line);
    fclose(f);
    return value;
}

static jstring setting(JNIEnv *env, const char *key) {
    char property[128];
    snprintf(property, sizeof property, "keys.%s", key);
    jstring value = system_property(env, property);
    if (value) return value;
    jstring file = system_property(env, "keys.file");
    if (file) {
        const char *path = (*env)->GetStringUTFChars(env, file, NULL);
        char *found = from_file(path, key);
        (*env)->ReleaseStringUTFChars(env, file, path);
        if (found) {
            jstring result = (*env)->NewStringUTF(env, found);
            free(found);
            return result;
        }
    }
    return (*env)->NewStringUTF(env, "");
}

#define KEY(name) \
    JNIEXPORT jstring JNICALL Java_io_dalledor_android_core_1keys_Keys_##name(JNIEnv *env, jobject self) { \
        return setting(env, #name); \
    }

KEY(dalledorToken) KEY(referralKey) KEY(baseUrl) KEY(intercomApiKey) KEY(intercomAppIdKey) KEY(brazeApiKey)
KEY(brazeEndpoint) KEY(firebaseSenderId) KEY(mixpanelToken) KEY(wcProjectId) KEY(adjustApiKey) KEY(amplitudeApiKey)
KEY(moonPayPublicKey) KEY(rampApiKey) KEY(transakToken) KEY(transakUrlAuthority) KEY(mercuryoUrlAuthority)
KEY(mercuryoWidgetId) KEY(storylyKey) KEY(storylySummaryKey) KEY(dnaPrivateKeyProd) KEY(dnaPrivateKeyStaging)
KEY(moonpayUrlAuthority) KEY(onramperUrlAuthority) KEY(onramperApiKey) KEY(statsigToken) KEY(refinerProjectId)
