/*
 * Catalog entry that wraps one topic.
 */
package app.catalog.ui;

import j4.n_2;

import app.content.Topic;

public final class TopicItem extends CatalogItem {
  public final Topic topic;

  public TopicItem(Topic topic) {
    n_2.f(topic, "topic");
    this.topic = topic;
  }
}
