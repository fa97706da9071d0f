/*
 * Supplies the script that creates the page-side Solana provider, a plain JavaScript object that
 * turns each wallet call into a numbered request and waits on a promise for the answer. Requests
 * leave through provider.postMessage, which this script leaves null.
 * SolanaWalletProviderContentScript sets it later, so its script must run before the page calls
 * request. Answers come back by id through sendResponse and sendError, which SolanaResponseHandler
 * invokes with evaluated scripts. setAddress keeps publicKey and isConnected in step.
 */
package io.dalledor.android.browser.engine.dapp_browser.scripts.solana

import android.content.Context
import android.webkit.JavascriptInterface
import io.dalledor.android.browser.engine.dapp_browser.scripts.WebViewJSInterface

/**
 * Defines the page's Solana provider object; SolanaWalletProviderContentScript then configures it
 * and hands its requests to the app.
 */
class SolanaProviderJsInterface(context: Context) : WebViewJSInterface {

    /**
     * Page-side name of this object. The provider script never calls it; requests go through the
     * handler named in SolanaWalletProviderContentScript.
     */
    override val injectedJSObjectName: String
        get() = "solanaProvider"

    /**
     * The guard on window.dalledorSolana turns a second run into a no-op, keeping earlier pending
     * calls and listeners. Each request takes the next id (1, 2, 3...) and parks its resolve and
     * reject in pending until the app answers; an answer for an unknown or already settled id is
     * dropped. Transactions go out as base64: strings pass through unchanged, and objects whose
     * serialize declares parameters are serialized without requiring or verifying signatures. A
     * signed transaction is rebuilt with tx.constructor.from when its type has it, otherwise the
     * raw string is returned. signAllTransactions sends one request per transaction and fails if
     * any one fails.
     */
    override val contentScript: String
        get() = """
        (function() {
            if (window.${SolanaResponseHandler.PROVIDER_NAME}) return;
            function toBase64(bytes) {
                var s = '';
                for (var i = 0; i < bytes.length; i++) s += String.fromCharCode(bytes[i]);
                return btoa(s);
            }
            function fromBase64(text) {
                var s = atob(text), bytes = new Uint8Array(s.length);
                for (var i = 0; i < s.length; i++) bytes[i] = s.charCodeAt(i);
                return bytes;
            }
            function key(address) {
                return address ? { toString: () => address, toBase58: () => address, toBytes: () => address } : null;
            }
            function serialize(tx) {
                if (typeof tx === 'string') return tx;
                var bytes = tx.serialize.length ? tx.serialize({ requireAllSignatures: false, verifySignatures: false }) : tx.serialize();
                return toBase64(bytes);
            }
            var nextId = 1, pending = {}, listeners = {};
            var provider = {
                isConnected: false,
                publicKey: null,
                postMessage: null,
                request: function(method, data) {
                    var id = nextId++;
                    return new Promise(function(resolve, reject) {
                        pending[id] = { resolve: resolve, reject: reject };
                        provider.postMessage({ id: id, method: method, data: data || {} });
                    });
                },
                connect: function() {
                    return provider.request('connect').then(function(address) {
                        provider.setAddress(address);
                        provider.emit('connect', provider.publicKey);
                        return { publicKey: provider.publicKey };
                    });
                },
                disconnect: function() {
                    return provider.request('disconnect').then(function() { provider.emit('disconnect'); });
                },
                signMessage: function(message) {
                    var text = typeof message === 'string' ? message : new TextDecoder().decode(message);
                    return provider.request('signMessage', { message: text }).then(function(signature) {
                        return { signature: fromBase64(signature), publicKey: provider.publicKey };
                    });
                },
                signTransaction: function(tx) {
                    return provider.request('signTransaction', { transaction: serialize(tx), address: String(provider.publicKey) })
                        .then(function(signed) { return tx.constructor && tx.constructor.from ? tx.constructor.from(fromBase64(signed)) : signed; });
                },
                signAllTransactions: function(txs) {
                    return Promise.all(txs.map(provider.signTransaction));
                },
                signAndSendTransaction: function(tx) {
                    return provider.request('signAndSendTransaction', { transaction: serialize(tx), address: String(provider.publicKey) })
                        .then(function(signature) { return { signature: signature, publicKey: provider.publicKey }; });
                },
                on: function(event, callback) { (listeners[event] = listeners[event] || []).push(callback); },
                off: function(event, callback) { listeners[event] = (listeners[event] || []).filter(function(c) { return c !== callback; }); },
                emit: function(event, value) { (listeners[event] || []).forEach(function(c) { c(value); }); },
                setAddress: function(address) {
                    provider.publicKey = key(address);
                    provider.isConnected = !!address;
                },
                sendResponse: function(id, result) {
                    var call = pending[id]; delete pending[id];
                    if (call) call.resolve(result);
                },
                sendError: function(id, message) {
                    var call = pending[id]; delete pending[id];
                    if (call) call.reject(new Error(message));
                }
            };
            window.${SolanaResponseHandler.PROVIDER_NAME} = provider;
        })();
        """.trimIndent()

    /**
     * This method is called from DApp
     */
    @JavascriptInterface
    override fun postMessage(json: String) {
    }
}
