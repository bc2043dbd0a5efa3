// MRAID bridge handed to Tapjoy: the plainest working script.
(function () {
    var listeners = {};
    window.mraid = {
        getVersion: function () { return "2.0"; },
        getState: function () { return "default"; },
        isViewable: function () { return true; },
        addEventListener: function (event, listener) {
            (listeners[event] = listeners[event] || []).push(listener);
        },
        removeEventListener: function (event, listener) {
            listeners[event] = (listeners[event] || []).filter(function (l) { return l !== listener; });
        },
        close: function () { window.location = "mraid://close"; },
        open: function (url) { window.location = "mraid://open?url=" + encodeURIComponent(url); }
    };
})();
