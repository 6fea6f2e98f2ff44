// Stand-in for Getui push SDK's GTCmdMessage (SDK not served; its push engine is native): a command result.
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTCmdMessage implements Serializable {
}
