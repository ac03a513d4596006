/* Stand-in for the web framework's JSONValue, written from this project's calls: the static
 * toJSONString(Object) is json-simple's. */
package org.zkoss.json;

public class JSONValue extends org.json.simple.JSONValue {
}
