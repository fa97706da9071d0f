/*
 * Local servers (stubs/server): the rewards web page that the app's browser opens (…/rewards, with ?section= or
 * ?questId=) on the hosts that the app's code names for it. One small page: its script asks the wallet's injected
 * provider for the account and shows that wallet's level, XP and quests, which GET /rewards/member?address= gives
 * from what the local backend keeps (Members).
 */
package server.web

import server.backend.Catalog
import server.backend.Members
import server.http.HttpRequest
import server.http.HttpResponse
import server.http.HttpService
import server.str

class RewardsPages(private val catalog: Catalog, private val members: Members) : HttpService {
    val hosts = listOf("app.wallet.example", "app.walletapp.example", "app.acme.example", "app.wallet-rewards.example", "app.questhub.example")

    override fun handle(request: HttpRequest): HttpResponse? {
        if (request.host !in hosts || request.method != "GET") return null
        return when (request.path) {
            "/rewards" -> HttpResponse.text(PAGE, type = "text/html; charset=utf-8")
            "/rewards/member" -> {
                val address = request.q("address") ?: return HttpResponse.json(mapOf("error" to "address is required"), 400)
                HttpResponse.json(members.membership(address) + ("quests" to catalog.contentList("quests").map {
                    mapOf("id" to it.str("id"), "title" to it.str("title"), "reward" to it.get("reward")?.asLong, "completed" to members.questCompleted(address, it))
                }))
            }
            else -> null
        }
    }

    private companion object {
        val PAGE = """<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>Rewards</title></head>
<body><h1>Rewards</h1><p id="who">Connecting…</p><p id="level"></p><ul id="quests"></ul>
<script>
  const section = new URLSearchParams(location.search);
  ethereum.request({ method: 'eth_accounts' }).then((a) => {
    if (!a.length) { document.getElementById('who').textContent = 'No wallet connected'; return; }
    document.getElementById('who').textContent = a[0];
    return fetch('/rewards/member?address=' + a[0]).then((r) => r.json()).then((m) => {
      document.getElementById('level').textContent = 'Level ' + m.level + ' · ' + (m.xp.earned + m.xp.referred) + ' XP · ' + m.claimable + ' XP to claim';
      const list = document.getElementById('quests');
      m.quests.forEach((q) => {
        const li = document.createElement('li');
        li.id = 'quest-' + q.id;
        li.textContent = q.title + ' (' + q.reward + ' XP)' + (q.completed ? ' ✓' : '');
        if (section.get('questId') === q.id) li.style.fontWeight = 'bold';
        list.appendChild(li);
      });
    });
  });
</script></body></html>
"""
    }
}
