package com.pelmezo.ktv;

/**
 * Base for operators that wrap a single upstream sequence. The source must be non-null at
 * construction.
 */
public abstract class SourceOperator<T, R> extends RxFlowable<R> implements SourceHolder<T> {

  public final RxFlowable<T> source;

  /**
   * Constructor that stores the source sequence.
   * @param source the upstream sequence
   */
  public SourceOperator(RxFlowable<T> source) {
    ObjectsUtil.requireNonNull(source, "source is null");
    this.source = source;
  }


}
