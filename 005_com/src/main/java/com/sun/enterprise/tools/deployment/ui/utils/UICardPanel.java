package com.sun.enterprise.tools.deployment.ui.utils;

import java.awt.CardLayout;

import javax.swing.JPanel;

/**
 * A panel using a card layout, with convenience methods to add
 * and show cards by key.
 */
public class UICardPanel extends JPanel {

   private CardLayout cardLayout = new CardLayout();

   /** constructs a panel using a card layout 
     */
   public UICardPanel() {
     super();
     // show, first and last use the cardLayout field, so the panel's layout must stay this
     // instance.
     setLayout(cardLayout);
   }

   /** Adds the specified card
     * @param card The card to add
     * @param key The key for the card
     */
   public void addCard(JPanel card,String key) {
       add(card,key);
   }

   /** 
    * changes the view to that of the specifid card; a null key
    * hides the panel
    * @param key The key for the card to be visible
    */
   public void showCard(String key) {
       // A null key hides the panel. A key that was never added leaves the current card showing,
       // but the panel is still made visible.
       if (key != null) {
         cardLayout.show(this,key);
         setVisible(true);
       }
       else
          setVisible(false);
   }
   
   /**
     * Change the view to that of the first Card added.
     */
   public void firstCard() {
       // Also makes the panel visible again after showCard(null).
       cardLayout.first(this);
       setVisible(true);
   }
                      
   /**
    * Change the view to that of the last Card added.
    */
   public void lastCard() {
       cardLayout.last(this);
       setVisible(true);
   }

}
