/*
 * Local servers (stubs/server): the web sites of the dApps that the content list names (content.json "dapps"), which
 * the app's browser opens. Each serves one small page titled with the dApp's name whose script uses the wallet's
 * injected EIP-1193 provider: it asks for the accounts, then for a personal signature and a transaction.
 */
package server.web

import server.backend.Catalog
import server.http.HttpRequest
import server.http.HttpResponse
import server.http.HttpService
import java.net.URI

class DappPages(catalog: Catalog) : HttpService {
    private val names: Map<String, String> = catalog.contentList("dapps").associate { URI(it.get("url").asString).host to it.get("name").asString }

    val hosts: List<String> get() = names.keys.toList()

    override fun handle(request: HttpRequest): HttpResponse? {
        val name = names[request.host] ?: return null
        if (request.method != "GET") return null
        return HttpResponse.text(page(name), type = "text/html; charset=utf-8")
    }

    private fun page(name: String) = """<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>$name</title>
<link rel="icon" href="/favicon.ico"></head>
<body><h1>$name</h1><button id="connect">Connect</button><button id="sign">Sign</button><button id="send">Send</button>
<pre id="out"></pre>
<script>
  const out = (v) => { document.getElementById('out').textContent += JSON.stringify(v) + '\n'; };
  let account = null;
  document.getElementById('connect').onclick = () =>
    ethereum.request({ method: 'eth_requestAccounts' }).then((a) => { account = a[0]; out(a); }, out);
  document.getElementById('sign').onclick = () =>
    ethereum.request({ method: 'personal_sign', params: ['0x' + Array.from(new TextEncoder().encode('Sign in to $name')).map((b) => b.toString(16).padStart(2, '0')).join(''), account] }).then(out, out);
  document.getElementById('send').onclick = () =>
    ethereum.request({ method: 'eth_sendTransaction', params: [{ from: account, to: account, value: '0x0' }] }).then(out, out);
</script></body></html>
"""
}
