/*
 * Runs a command-line demo that loads the Spring context from the classpath and sets company 1 as
 * the request company. It then prints the prefecture options, searches address popups with the
 * first argument or a built-in default keyword, and prints the hit count and the list.
 */
package jp.solnelio.dataaccess.address;

import jp.solnelio.dataaccess.address.popup.AddressPopupDataAccess;
import jp.solnelio.dataaccess.address.prefecture.PrefectureDataAccess;
import jp.solnelio.model.address.AddressPopupList;
import jp.solnelio.model.address.popup.AddressPopupSearchCriteria;
import jp.solnelio.model.base.database.RequestCompany;
import jp.solnelio.model.base.database.RequestCompanyHolder;
import jp.solnelio.model.primitive.page.Page;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 都道府県と住所ポップアップを読んで表示する例です。
 */
public class AddressExample {

    public static void main(String[] args) {
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("dataaccess-context.xml");
        try {
            // Set before any bean lookup, so every call below already has a request company in
            // place.
            RequestCompanyHolder.setRequestCompany(new RequestCompany(1));
            System.out.println("prefectures: " + context.getBean(PrefectureDataAccess.class).prefectureOptions());
            AddressPopupList addresses = context.getBean(AddressPopupDataAccess.class)
                    .search(new AddressPopupSearchCriteria(args.length > 0 ? args[0] : "東京", new Page()));
            System.out.println("addresses: " + addresses.page().count() + " " + addresses.list());
        } finally {
            // Closing in finally shuts the context down even when a lookup or the search throws.
            context.close();
        }
    }

}
