// Stand-in for Baidu map SDK's IndoorRouteResult (SDK not served; its search engine is remote and native): a route kind the app ignores.
package com.baidu.mapapi.search.route;

public class IndoorRouteResult {
}
