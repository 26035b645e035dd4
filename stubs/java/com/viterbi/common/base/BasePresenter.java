// Stand-in for the maker's base library com.viterbi.common: marker interface of presenters.
package com.viterbi.common.base;

public interface BasePresenter {
}
