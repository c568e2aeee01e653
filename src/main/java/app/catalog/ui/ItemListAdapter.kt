/*
 * Feeds a catalog list from a shared items list, choosing layouts and holders by the adapter's
 * fixed type. getItemViewType maps each item class to a layout id. onCreateViewHolder passes that
 * id to inflateHolder, which inflates it and picks a holder class. onBindViewHolder hands the
 * holder to bindItem, which casts the item at that position back to the class the holder expects.
 * These casts hold only while the three mappings stay in step; an unlisted item, layout or holder
 * throws IllegalArgumentException.
 */
package app.catalog.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup


import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import java.io.File

import app.content.Picture

import dravalio.draw.pixelyzee.R

/**
 * type picks one of four fixed layout sets: 0, 1, 2, or any other value. The layout id doubles as
 * the view type, so getItemViewType, inflateHolder and bindItem must list the same items for
 * each type.
 */
internal class ItemListAdapter(val type: Int) : CatalogAdapter() {

	/**
	 * The returned layout id is also the view type that RecyclerView pools holders by. For
	 * example, with type 1 a DividerItem yields R.layout.item_separator, which inflateHolder turns
	 * into a BlankViewHolder.
	 */
	override fun getItemViewType(position: Int): Int {
		return when (type) {
			// Type 0: detailed products, single products and subtitles.
			0 -> when (items[position]) {
				is ProductDetailItem -> R.layout.item_direct_product_multiline
				is DirectProductItem -> R.layout.item_product
				is TitleItem -> R.layout.item_subtitle
				else -> throw IllegalArgumentException("Invalid item type provided")
			}

			1 -> when (items[position]) {
				is LabeledItem -> R.layout.item_setting
				is SocialItem -> R.layout.item_social_networks
				is DividerItem -> R.layout.item_separator
				else -> throw IllegalArgumentException("Invalid item type provided")
			}

			// Only type 2 uses FooterItem and TopicItem; its title, social and selection rows
			// reuse layouts from other types.
			2 -> when (items[position]) {
				is FooterItem -> R.layout.item_three_buttons_flat
				is TopicItem -> R.layout.item_topic_flat
				is SelectionItem -> R.layout.item_product_set_more
				is TitleItem -> R.layout.item_subtitle
				is SocialItem -> R.layout.item_social_networks
				else -> throw IllegalArgumentException("Invalid item type provided")
			}

			else -> when (items[position]) {
				is SeparatorItem -> R.layout.item_rate
				is SelectionItem -> R.layout.item_product_set_more
				is TutorialItem -> R.layout.item_tutorial_flat
				is ProductItem -> R.layout.item_direct_product
				is ProductDetailItem -> R.layout.item_direct_product_multiline
				is TitleItem -> R.layout.item_subtitle
				is SocialItem -> R.layout.item_social_networks
				is HeaderItem -> R.layout.item_social_networks_calling
				else -> throw IllegalArgumentException("Invalid item type provided")
			}
		}
	}

	/**
	 * Every branch does the same thing; the type split happens inside inflateHolder.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogViewHolder {
		return when (type) {
			0 -> inflateHolder(parent, viewType)
			1 -> inflateHolder(parent, viewType)
			2 -> inflateHolder(parent, viewType)
			else -> inflateHolder(parent, viewType)
		}
	}

	/**
	 * Every type takes the same path; bindItem does the per-type switch.
	 */
	override fun onBindViewHolder(holder: CatalogViewHolder, position: Int) {
		when (type) {
			0 -> bindItem(holder, position)
			1 -> bindItem(holder, position)
			2 -> bindItem(holder, position)
			else -> bindItem(holder, position)
		}
	}

	/**
	 * The holder must come from inflateHolder for the view type of this position, or the casts
	 * below throw ClassCastException.
	 */
	fun bindItem(holder: CatalogViewHolder, position: Int) {
		when (type) {
			0 -> {
				// Setting the listener on every bind means a recycled holder always reports to the
				// adapter's current listener.
				holder.listener = listener
				when (holder) {
					is ProductHolder -> holder.bind(items[position] as ProductDetailItem)
					is DirectProductHolder -> {
						val data = items[position] as DirectProductItem
						val imageView = holder.imageView
						// Glide ties the request to the view, so loading into a reused view
						// replaces its earlier request. CenterInside keeps the whole product image
						// visible.
						Glide.with(imageView).load(data.product.imagePath())
							.transition(DrawableTransitionOptions.withCrossFade()).transform(CenterInside()).into(imageView)
						// Each branch gives its click listener its own code: 2 for these products,
						// 4 for topics, 3 for settings rows, 0 for titled products and 5 for
						// tutorial cards. Footer buttons use 1 through ItemClickListener.
						holder.itemView.setOnClickListener(
							KindClickListener(
								holder,
								data,
								2
							)
						)
					}

					is RootTextViewHolder -> holder.textView.setText((items[position] as TitleItem).title)
					else -> throw IllegalArgumentException("Invalid holder type provided")
				}
			}

			2 -> {
				holder.listener = listener

				when (holder) {
					is SocialViewHolder -> holder.bindLinks(items[position] as SocialItem)
					is RootTextViewHolder -> holder.textView.setText((items[position] as TitleItem).title)
					is ThreeButtonsViewHolder -> holder.buttonsLayout.setItemClickListener(
						ItemClickListener(
							holder,
							items[position] as FooterItem,
							1
						)
					)

					is ProductSetViewHolder -> holder.bindProducts(items[position] as SelectionItem)
					is ImageTextViewHolder -> {
						val data = items[position] as TopicItem
						val itemView = holder.itemView
						val configuration = itemView.resources.configuration
						val topic = data.topic
						// The title is resolved through LocalizedTexts using the row's current
						// resource configuration.
						holder.titleView.text = app.content.LocalizedTexts.text(configuration, topic.title)
						val imageView = holder.imageView
						val request = Glide.with(imageView)
						val separator = File.separator
						request.load("file:///android_asset" + separator + "topics" + separator + topic.imageName + ".png")
							.transition(DrawableTransitionOptions.withCrossFade()).transform(CenterCrop(), CardRoundedCorners(holder.cornerRadius, 1)).into(imageView)
						itemView.setOnClickListener(
							KindClickListener(
								holder,
								data,
								4
							)
						)
					}

					else -> throw IllegalArgumentException("Invalid holder type provided")
				}
			}

			1 -> {
				holder.listener = listener
				when (holder) {
					is SocialViewHolder -> holder.bindLinks(items[position] as SocialItem)
					is DetailViewHolder -> {
						val data = items[position] as LabeledItem

						holder.titleView.setText(data.title)
						holder.iconView.setImageResource(data.icon)
						// Both branches set the badge visibility, so a recycled row never keeps
						// the badge of the row it showed before.
						if (data.showBadge) {
							val badgeView = holder.moreView
							if (badgeView.visibility != View.VISIBLE) {
								badgeView.visibility = View.VISIBLE
							}
						} else holder.moreView.visibility = View.GONE
						val summary = data.summary
						// An empty summary hides the view, so a recycled row shows no other row's text.
						if (summary.length > 0) {
							val summaryView = holder.valueView
							summaryView.text = summary
							if (summaryView.visibility != View.VISIBLE) {
								summaryView.visibility = View.VISIBLE
							}
						} else holder.valueView.visibility = View.GONE
						holder.itemView.setOnClickListener(
							KindClickListener(
								holder,
								data,
								3
							)
						)
					}

					is BlankViewHolder -> {}
					else -> throw IllegalArgumentException("Invalid holder type provided")
				}
			}

			else -> {
				holder.listener = listener
				when (holder) {
					is SocialViewHolder -> holder.bindLinks(items[position] as SocialItem)
					is RootTextViewHolder -> holder.textView.setText((items[position] as TitleItem).title)
					is ProductHolder -> holder.bind(items[position] as ProductDetailItem)
					is ProductSetViewHolder -> holder.bindProducts(items[position] as SelectionItem)

					is SpacerViewHolder -> {}
					is RateViewHolder -> holder.rateLayout.setViewClickListener(
						ItemSelectionLambda(holder, items[position] as SeparatorItem)
					)


					is ImageTitleViewHolder -> {
						val data = items[position] as ProductItem
						holder.titleView.setText(data.label)
						val imageView = holder.imageView
						Glide.with(imageView).load(data.product.imagePath())
							.transition(DrawableTransitionOptions.withCrossFade()).transform(CenterInside()).into(imageView)
						holder.itemView.setOnClickListener(
							KindClickListener(
								holder,
								data,
								0
							)
						)
					}

					is ProductCardViewHolder -> {
						val data = items[position] as TutorialItem
						val itemView = holder.itemView
						val configuration = app.ui.UiResources.configuration(itemView)
						val artwork = data.tutorial
						// The tutorial must be a Picture; any other subtype makes this cast throw
						// ClassCastException.
						val picture = artwork as Picture
						val title = app.content.LocalizedTexts.text(configuration, picture.title)
						val height = picture.height
						val width = picture.width
						// An empty localized title leaves only the size: width 32 and height 16
						// give 32 x 16, while a title of Fox gives Fox (32 x 16).
						holder.titleView.text = if (title.length == 0)
							app.content.LocalizedTexts.format(configuration, "%d x %d", width, height)
						else
							app.content.LocalizedTexts.format(configuration, "%s (%d x %d)", title, width, height)
						// infoView may be null, so layouts without a description view skip this
						// line.
						holder.infoView?.setText(picture.description)

						// The label collapses with GONE. The mark uses INVISIBLE and keeps its
						// space, so marking an item does not move the rest of the card.
						val labelVisibility = if (picture.showLabel) View.VISIBLE else View.GONE
						val labelView = holder.favoriteView
						if (labelView.visibility != labelVisibility) {
							labelView.visibility = labelVisibility
						}
						val markVisibility = if (artwork.marked) View.VISIBLE else View.INVISIBLE
						val markView = holder.markView
						if (markView.visibility != markVisibility) {
							markView.visibility = markVisibility
						}

						val imageView = holder.imageView
						val request = Glide.with(imageView)
						val separator = File.separator
						// Tutorial images are read from assets under content, then the picture's
						// folder, then fileName with .png; CenterInside shows the whole picture
						// before rounding.
						request.load("file:///android_asset" + separator + "content" + separator + picture.folder + separator + picture.fileName + ".png")
							.transition(DrawableTransitionOptions.withCrossFade()).transform(CenterInside(), CardRoundedCorners(holder.cornerRadius, 2)).into(imageView)
						itemView.setOnClickListener(
							KindClickListener(
								holder,
								data,
								5
							)
						)
					}

					else -> throw IllegalArgumentException("Invalid holder type provided")
				}
			}
		}
	}

	/**
	 * viewType is inflated directly as a layout id, which works only because getItemViewType
	 * returns layout ids. attachToRoot is false because RecyclerView attaches the view itself.
	 */
	fun inflateHolder(parent: ViewGroup, viewType: Int): CatalogViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
		return when (type) {
			0 -> when (viewType) {
				R.layout.item_subtitle -> RootTextViewHolder(view)
				R.layout.item_product -> DirectProductHolder(view)
				R.layout.item_direct_product_multiline -> ProductHolder(view)
				else -> throw IllegalArgumentException("Invalid view type provided")
			}

			2 -> when (viewType) {
				R.layout.item_three_buttons_flat -> ThreeButtonsViewHolder(view)
				R.layout.item_topic_flat -> ImageTextViewHolder(view)
				R.layout.item_product_set_more -> ProductSetViewHolder(view)
				R.layout.item_subtitle -> RootTextViewHolder(view)
				R.layout.item_social_networks -> SocialViewHolder(view)
				else -> throw IllegalArgumentException("Invalid view type provided")

			}

			// item_separator rows get a BlankViewHolder, which bindItem leaves untouched.
			1 -> when (viewType) {
				R.layout.item_social_networks -> SocialViewHolder(view)
				R.layout.item_setting -> DetailViewHolder(view)
				R.layout.item_separator -> BlankViewHolder(view)
				else -> throw IllegalArgumentException("Invalid view type provided")
			}

			else -> when (viewType) {
				// item_social_networks_calling becomes a SpacerViewHolder, which bindItem never
				// binds, so HeaderItem rows show only the static layout.
				R.layout.item_rate -> RateViewHolder(view)
				R.layout.item_tutorial_flat -> ProductCardViewHolder(view)
				R.layout.item_direct_product -> ImageTitleViewHolder(view)
				R.layout.item_direct_product_multiline -> ProductHolder(view)
				R.layout.item_social_networks -> SocialViewHolder(view)
				R.layout.item_subtitle -> RootTextViewHolder(view)
				R.layout.item_product_set_more -> ProductSetViewHolder(view)
				R.layout.item_social_networks_calling -> SpacerViewHolder(view)
				else -> throw IllegalArgumentException("Invalid view type provided")
			}
		}
	}

}
