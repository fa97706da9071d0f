// Stand-in for com.beautycoder.pflockscreen, which no registry here serves: receives the result
// of a pin code operation.
package com.beautycoder.pflockscreen.security;

public interface PFDataCallback<T> {
    void onResult(PFResult<T> result);
}
