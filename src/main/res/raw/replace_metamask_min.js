// Injected by ReplaceMetamaskJsInterface (R.raw.replace_metamask_min), before the handler script makes
// the provider: once it is set, pages that look for the common injected-wallet flag or for a list of
// providers find the app's provider.
(function(){var w=window.dalledorwallet;if(!w)return;var e=w.ethereum;function patch(p){if(!p)return p;p.isMetaMask=true;
if(!p.providers)p.providers=[p];p._metamask={isUnlocked:function(){return Promise.resolve(!!p.address);}};return p;}
Object.defineProperty(w,'ethereum',{configurable:true,get:function(){return e;},set:function(p){e=patch(p);}});patch(e);})();
