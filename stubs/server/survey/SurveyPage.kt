/*
 * Local servers (stubs/server): the survey library's page host, js.survey.example, whose render page
 * (/v001/render/index.html) the survey sheet's WebView loads. Once it has loaded, the app posts the page the survey
 * ({sender: 'refiner', name, data: {uuid, config}}). The page shows the survey's title and questions (surveys.json
 * config) and posts its requests to the `Android` bridge the app gave the WebView (postMessage):
 * ["triggerMarkFormAsShown", uuid] when shown, ["triggerSubmitForm", uuid, answers, {}] on Send, after which it closes
 * the sheet (Android.close()), and ["triggerDismissForm", uuid] with Android.dismiss(uuid) on Close.
 */
package server.survey

import server.http.HttpRequest
import server.http.HttpResponse
import server.http.HttpService

class SurveyPage : HttpService {
    override fun handle(request: HttpRequest): HttpResponse? {
        if (request.host != HOST || request.method != "GET" || request.path != "/v001/render/index.html") return null
        return HttpResponse.text(PAGE, type = "text/html; charset=utf-8")
    }

    companion object {
        const val HOST = "js.survey.example"

        private val PAGE = """<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>Survey</title></head>
<body><h1 id="title"></h1><form id="form"></form><button id="close">Close</button>
<script>
  let uuid = null;
  const send = (request) => Android.postMessage(JSON.stringify(request));
  window.addEventListener('message', (event) => {
    const m = event.data;
    if (!m || m.sender !== 'refiner') return;
    uuid = m.data.uuid;
    const config = m.data.config || {};
    document.getElementById('title').textContent = config.title || '';
    const form = document.getElementById('form');
    form.innerHTML = '';
    (config.questions || []).forEach((q) => {
      const label = document.createElement('label');
      label.textContent = q.text;
      const input = document.createElement('input');
      input.name = q.id;
      if (q.type === 'rating') { input.type = 'number'; input.min = 1; input.max = q.scale || 5; }
      label.appendChild(input);
      form.appendChild(label);
    });
    const submit = document.createElement('button');
    submit.textContent = 'Send';
    form.appendChild(submit);
    send(['triggerMarkFormAsShown', uuid]);
  });
  document.getElementById('form').onsubmit = (e) => {
    e.preventDefault();
    const answers = {};
    Array.from(e.target.elements).filter((i) => i.name && i.value !== '').forEach((i) => { answers[i.name] = i.type === 'number' ? Number(i.value) : i.value; });
    send(['triggerSubmitForm', uuid, answers, {}]);
    Android.close();
  };
  document.getElementById('close').onclick = () => { send(['triggerDismissForm', uuid]); Android.dismiss(uuid); };
</script></body></html>
"""
    }
}
