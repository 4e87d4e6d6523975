/*
 * Contract for parsing a response string into type T, failing with ApiException.
 */
package app.parser;

import app.exception.ApiException;

public interface Parser<T> {
    T parse(String content) throws ApiException;
}
