/*
 * Builds the script that creates the page's EVM provider and carries the page's messages back to
 * native code. The content script constructs dalledorwallet.ethereum from the address, chain and
 * RPC URL captured at construction, flags it isMetaMask, and serves it through window.ethereum and
 * window.metamask getters. It posts the page URL on the first getter read on a page not yet
 * flagged as a dApp, or on DOMContentLoaded when isDApp was true. postMessage tells those URL
 * messages apart from provider requests and reports each kind to the Listener.
 */
package io.dalledor.android.browser.engine.dapp_browser.scripts.evm

import android.webkit.JavascriptInterface

import io.dalledor.android.browser.engine.dapp_browser.mapper.DAppDTOMapper
import io.dalledor.android.browser.engine.dapp_browser.mapper.EvmDAppRequestDTOMapper
import io.dalledor.android.browser.engine.dapp_browser.models.DappDTO
import io.dalledor.android.browser.engine.dapp_browser.models.dappRequests.EvmDAppRequestDTO
import io.dalledor.android.browser.engine.dapp_browser.models.evm.EvmDAppRequestMappingError
import io.dalledor.android.browser.engine.dapp_browser.scripts.WebViewJSInterface

import org.json.JSONException
import org.json.JSONObject

/**
 * Exposed to the page as window.dalledor; the content script routes dalledorwallet.postMessage through
 * it.
 */
class EvmWalletProviderHandlerJsInterface(
    address: String?,
    chainId: Long,
    rpcUrl: String?,
    private val isDApp: Boolean,
    private val injectOnlyAsMetamask: Boolean,
    private val listener: Listener
) : WebViewJSInterface {

    override val injectedJSObjectName: String
        get() = "dalledor"

    /**
     * contentScript is a getter, but it reads these fixed values, so every read injects the same
     * starting state.
     */
    private val initialAddress = address

    private val initialChainId = chainId

    /**
     * Null becomes "", matching the empty rpcUrl that EvmResponseHandler sends.
     */
    private val initialRpcUrl = rpcUrl ?: ""

    /**
     * A null or blank address becomes JS null, and any other address is JSON-quoted as given,
     * without lowercaseAddress. The page's postMessage stringifies its argument, so native code
     * always receives a JSON string. When isDApp is false, the URL is posted only on the first
     * window.ethereum or window.metamask read, after which window.isDapp stays true.
     */
    override val contentScript: String
        get() = """       
            var config = {
                ethereum: {
                    address: ${if (initialAddress.isNullOrBlank()) "null" else JSONObject.quote(initialAddress)},
                    chainId: $initialChainId,
                    rpcUrl: ${JSONObject.quote(initialRpcUrl)}
                }
            };
            dalledorwallet.ethereum = new dalledorwallet.Provider(config);

            dalledorwallet.initializeEip6963(dalledorwallet.ethereum);
            
            $configurableScript
            
            dalledorwallet.ethereum.isMetaMask = true;
            
            dalledorwallet.postMessage = (jsonString) => {
                window.$injectedJSObjectName.postMessage(JSON.stringify(jsonString))
            };
            window.isDapp = $isDApp;
            
            function onDappConfirmed() {
                dalledorwallet.postMessage({dappUrl: document.location.href});
                watchAndUpdate();
            }
            
            function handleDappRequest() {
                if (!window.isDapp) {
                    onDappConfirmed();
                };
                window.isDapp = true;
                return dalledorwallet.ethereum;
            }
            
            Object.defineProperty(window, 'ethereum', {
                get: handleDappRequest
            });
            
            
            Object.defineProperty(window, 'metamask', {
                get: handleDappRequest
            });
            
            function initialSetup() {
                if (window.isDapp) {
                    onDappConfirmed();
                }
            }
            
            window.addEventListener('DOMContentLoaded', (event) => {
                initialSetup();
            });
            
            window.dispatchEvent(new Event('ethereum#initialized'));
        """

    /**
     * Inserted after the provider is built and before isMetaMask is set, so with
     * injectOnlyAsMetamask the isDalledor property is removed and only the MetaMask flag remains.
     */
    private val configurableScript: String
        get() =
            if (injectOnlyAsMetamask) "delete dalledorwallet.ethereum.isDalledor;"
            else ""

    @JavascriptInterface
    @Throws(JSONException::class)
    override fun postMessage(json: String) {
        // A message is first tried as a dApp detection. Only when DAppDTOMapper returns null is it
        // parsed as a provider request, and a mapping failure goes to onEvmMappingError instead of
        // being thrown back into the JavaScript bridge.
        val dappDTO = DAppDTOMapper.map(json)

        if (dappDTO != null) {
            listener.onDetectedDApp(dappDTO)
        } else {
            try {
                val evmDappRequest = EvmDAppRequestDTOMapper.map(json)
                listener.onEvmDappRequest(evmDappRequest)
            } catch (e: EvmDAppRequestMappingError) {
                listener.onEvmMappingError(e)
            }
        }
    }

    /**
     * Calls come from postMessage on the thread that delivers JavascriptInterface calls, which is
     * not the UI thread.
     */
    interface Listener {
        fun onDetectedDApp(dapp: DappDTO)
        fun onEvmDappRequest(request: EvmDAppRequestDTO)
        fun onEvmMappingError(error: EvmDAppRequestMappingError)
    }
}
