/* Stand-in for the density compiler's EvalType: the kind of evaluation a call belongs to, passed along unchanged. */
package com.ishland.c2me.opts.dfc.common.ast;

public enum EvalType {
    NORMAL
}
