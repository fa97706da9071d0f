// The EVM provider the dApp browser injects (R.raw.dalledor_evm, run by EvmProviderJsInterface).
// It defines the namespace object that EvmWalletProviderHandlerJsInterface's content script
// configures: new Provider(config), initializeEip6963(provider), and postMessage(message), which that
// script points at the app's "dalledor" bridge. Requests that need the wallet go to the app as
// {id, name, object}; the app answers with sendResponse(id, result) or sendError(id, message) and
// reports changes with setAddress, setConfig and the emit* calls. Other JSON-RPC calls go to the
// chain's node through rpc.call, which RPCFetchContentJsInterface routes through the app.
(function () {
  if (window.dalledorwallet) return;

  var nextId = 1;

  function ProviderRpcError(code, message) {
    var error = new Error(message);
    error.code = code;
    return error;
  }

  function Rpc(rpcUrl) {
    this.rpcUrl = rpcUrl;
  }
  Rpc.prototype.call = function (payload) {
    return fetch(this.rpcUrl, {
      method: 'POST',
      headers: { 'Accept': 'application/json', 'Content-Type': 'application/json' },
      body: JSON.stringify(payload)
    }).then(function (response) { return response.json(); });
  };

  function Provider(config) {
    this.listeners = {};
    this.pending = {};
    this.isDalledor = true;
    this.setConfig(config);
  }

  Provider.prototype.setConfig = function (config) {
    var ethereum = config.ethereum || {};
    if (ethereum.address !== undefined) this.setAddress(ethereum.address);
    this.chainId = '0x' + Number(ethereum.chainId || 1).toString(16);
    this.networkVersion = String(Number(ethereum.chainId || 1));
    this.rpcUrl = ethereum.rpcUrl;
    if (this.rpc) {
      this.rpc.rpcUrl = ethereum.rpcUrl;
    } else {
      this.rpc = new Rpc(ethereum.rpcUrl);
    }
  };

  Provider.prototype.setAddress = function (address) {
    this.address = address ? String(address).toLowerCase() : null;
    this.selectedAddress = this.address;
    this.ready = !!this.address;
  };

  Provider.prototype.isConnected = function () {
    return true;
  };

  // Asks the app and waits for its sendResponse or sendError with the same id.
  Provider.prototype.postMessage = function (name, object) {
    var self = this;
    var id = nextId++;
    return new Promise(function (resolve, reject) {
      self.pending[id] = { resolve: resolve, reject: reject };
      dalledorwallet.postMessage({ id: id, name: name, object: object || {} });
    });
  };

  Provider.prototype.sendResponse = function (id, result) {
    var call = this.pending[id];
    delete this.pending[id];
    if (call) call.resolve(result);
  };

  Provider.prototype.sendError = function (id, message) {
    var call = this.pending[id];
    delete this.pending[id];
    if (call) call.reject(new ProviderRpcError(4001, message));
  };

  // EIP-1193: request({method, params}) returns a Promise of the result.
  Provider.prototype.request = function (args) {
    var self = this;
    if (!args || typeof args !== 'object' || typeof args.method !== 'string') {
      return Promise.reject(ProviderRpcError(-32600, 'Invalid request'));
    }
    var params = args.params || [];
    switch (args.method) {
      case 'eth_accounts':
        return Promise.resolve(self.address ? [self.address] : []);
      case 'eth_coinbase':
        return Promise.resolve(self.address);
      case 'eth_requestAccounts':
      case 'enable':
        return self.postMessage('requestAccounts').then(function (accounts) {
          var list = (accounts || []).filter(function (a) { return !!a; });
          if (list.length) self.setAddress(list[0]);
          return list.map(function (a) { return String(a).toLowerCase(); });
        });
      case 'eth_chainId':
        return Promise.resolve(self.chainId);
      case 'net_version':
        return Promise.resolve(self.networkVersion);
      case 'personal_sign':
        return self.postMessage('signPersonalMessage', { data: params[0] });
      case 'eth_sign':
        return self.postMessage('signMessage', { data: params[1] });
      case 'eth_signTypedData':
      case 'eth_signTypedData_v3':
      case 'eth_signTypedData_v4':
        var typed = typeof params[1] === 'string' ? params[1] : JSON.stringify(params[1]);
        return self.postMessage('signTypedMessage', { data: typed, raw: typed });
      case 'eth_sendTransaction':
        var tx = Object.assign({}, params[0]);
        if (!tx.chainId) tx.chainId = self.chainId;
        return self.postMessage('signTransaction', tx);
      case 'wallet_switchEthereumChain':
        return self.postMessage('switchEthereumChain', params[0]);
      case 'wallet_addEthereumChain':
        var chain = Object.assign({}, params[0]);
        chain.raw = JSON.stringify(params[0]);
        return self.postMessage('addEthereumChain', chain);
      default:
        var payload = { jsonrpc: '2.0', id: nextId++, method: args.method, params: params };
        return Promise.resolve(self.rpc.call(payload)).then(function (json) {
          var body = typeof json === 'string' ? JSON.parse(json) : json;
          if (body.error) throw ProviderRpcError(body.error.code, body.error.message);
          return body.result;
        });
    }
  };

  // The older forms: send(method, params), send(payload, callback) and sendAsync(payload, callback).
  Provider.prototype.sendAsync = function (payload, callback) {
    this.request(payload).then(
      function (result) { callback(null, { jsonrpc: '2.0', id: payload.id, result: result }); },
      function (error) { callback(error, null); }
    );
  };
  Provider.prototype.send = function (methodOrPayload, paramsOrCallback) {
    if (typeof methodOrPayload === 'string') {
      return this.request({ method: methodOrPayload, params: paramsOrCallback });
    }
    if (typeof paramsOrCallback === 'function') {
      return this.sendAsync(methodOrPayload, paramsOrCallback);
    }
    return this.request(methodOrPayload);
  };
  Provider.prototype.enable = function () {
    return this.request({ method: 'eth_requestAccounts' });
  };

  Provider.prototype.on = function (event, listener) {
    (this.listeners[event] = this.listeners[event] || []).push(listener);
    return this;
  };
  Provider.prototype.addListener = Provider.prototype.on;
  Provider.prototype.removeListener = function (event, listener) {
    this.listeners[event] = (this.listeners[event] || []).filter(function (l) { return l !== listener; });
    return this;
  };
  Provider.prototype.off = Provider.prototype.removeListener;
  Provider.prototype.emit = function (event, value) {
    (this.listeners[event] || []).forEach(function (l) { l(value); });
  };

  Provider.prototype.emitAccountsChanged = function (address) {
    this.emit('accountsChanged', address ? [String(address).toLowerCase()] : []);
  };
  Provider.prototype.emitChainChanged = function (chainIdHex) {
    this.chainId = chainIdHex;
    this.networkVersion = String(parseInt(chainIdHex, 16));
    this.emit('chainChanged', chainIdHex);
  };
  Provider.prototype.emitConnect = function (chainIdHex) {
    this.emit('connect', { chainId: chainIdHex });
  };

  // EIP-6963: announce the provider now and whenever a page asks for providers.
  function initializeEip6963(provider) {
    var info = Object.freeze({
      uuid: 'b1b7e5a2-4a44-4c5e-9a4f-1f0b2d8c6e31',
      name: 'Dalledor Wallet',
      icon: 'data:image/svg+xml,<svg xmlns="http://www.w3.org/2000/svg" viewBox="0 0 32 32"><circle cx="16" cy="16" r="16" fill="%232962ff"/></svg>',
      rdns: 'io.dalledor'
    });
    function announce() {
      window.dispatchEvent(new CustomEvent('eip6963:announceProvider', {
        detail: Object.freeze({ info: info, provider: provider })
      }));
    }
    window.addEventListener('eip6963:requestProvider', announce);
    announce();
  }

  window.dalledorwallet = {
    Provider: Provider,
    initializeEip6963: initializeEip6963,
    postMessage: function () {}
  };
})();
