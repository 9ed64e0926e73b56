/*
 * Browser tests that drive the running app in headless Chromium with a 400x800 window. They click
 * divs by their visible text and wait for the header title to change. All tests share one browser.
 * Before each test the session storage is cleared and the page reloaded, so each test starts at
 * Start with no earlier login. Most steps wait up to 20 seconds for an expected state, and the
 * tests rely on the users, groups and articles of the sample database.
 */
package com.googlecode.prirevex.examples.showcase.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeDriverService;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * The screens in headless Chromium, against the app that Jetty serves on the sample database.
 */
public class AppIT {

	private static WebDriver driver;
	private static WebDriverWait wait;

	@BeforeClass
	public static void startBrowser() {
		ChromeOptions options = new ChromeOptions();
		// The Chromium binary and the driver are taken from fixed paths under /usr/bin.
		options.setBinary("/usr/bin/chromium");
		options.addArguments("--headless", "--no-sandbox", "--disable-gpu", "--disable-background-networking",
				"--disable-component-update", "--no-first-run", "--window-size=400,800");
		ChromeDriverService service = new ChromeDriverService.Builder()
				.usingDriverExecutable(new java.io.File("/usr/bin/chromedriver")).build();
		driver = new ChromeDriver(service, options);
		// When a condition is not met within 20 seconds, any wait below throws a Selenium
		// TimeoutException and fails the test.
		wait = new WebDriverWait(driver, Duration.ofSeconds(20));
	}

	@AfterClass
	public static void stopBrowser() {
		driver.quit();
	}

	@Before
	public void openStartScreen() {
		// The app.url system property overrides the default address. Clearing sessionStorage after
		// the load removes any state left by an earlier test.
		driver.get(System.getProperty("app.url", "http://localhost:8080/"));
		((org.openqa.selenium.JavascriptExecutor) driver).executeScript("sessionStorage.clear();");
		// The reload makes the app start again without the cleared session data, so it lands on
		// Start.
		driver.navigate().refresh();
		waitForTitle("Start");
	}

	private static By text(String text) {
		// Matches divs whose own text node, with whitespace trimmed and collapsed, equals the
		// given text exactly; text inside child elements is not matched.
		return By.xpath("//div[normalize-space(text())='" + text + "']");
	}

	private static void tap(String text) {
		// Waits until every matching div is visible and clicks the last one in document order when
		// the text appears more than once.
		List<WebElement> elements = wait.until(ExpectedConditions.visibilityOfAllElementsLocatedBy(text(text)));
		elements.get(elements.size() - 1).click();
	}

	private static void waitForTitle(String title) {
		// Waits until the first element with class headerTitle shows exactly this title.
		wait.until(ExpectedConditions.textToBe(By.className("headerTitle"), title));
	}

	private static void login(String user, String password) {
		tap("Loginformular");
		waitForTitle("Loginformular");
		// Finds both inputs by their placeholder text, so the login form must already be open.
		WebElement userBox = driver.findElement(By.cssSelector("input[placeholder='Benutzername:']"));
		WebElement passwordBox = driver.findElement(By.cssSelector("input[placeholder='Passwort:']"));
		// Clearing each field first keeps a second login on the same form from appending to old
		// input.
		userBox.clear();
		userBox.sendKeys(user);
		passwordBox.clear();
		passwordBox.sendKeys(password);
		tap("Einloggen");
	}

	private static void assertAlert(String title) {
		// Waits for the alert, dismisses it with the last visible OK, and then waits until the
		// alert is gone, so the next step does not hit the closing dialog.
		wait.until(ExpectedConditions.visibilityOfElementLocated(text(title)));
		tap("OK");
		wait.until(ExpectedConditions.invisibilityOfElementLocated(text(title)));
	}

	private static By article(String number) {
		// A row is a div with a direct pre child whose text starts with the article number.
		return By.xpath("//div[pre[starts-with(., '" + number + "')]]");
	}

	/** The +/- count of the article row, the last value of its second line. */
	private static int count(String number) {
		// Takes the second pre of the row and splits it on whitespace. For a line such as "a b 7",
		// the split gives three values and the count is 7. parseInt throws if the last value is
		// not an integer.
		String[] values = wait.until(ExpectedConditions.visibilityOfElementLocated(article(number)))
				.findElements(By.tagName("pre")).get(1).getText().trim().split("\\s+");
		return Integer.parseInt(values[values.length - 1].trim());
	}

	private static void openForm(String number, String option) {
		// Clicking the row opens the option menu; the title of the form that opens equals the
		// option tapped.
		driver.findElement(article(number)).click();
		tap(option);
		waitForTitle(option);
	}

	private static void confirm(String quantity) {
		// Uses the first number input on the page and clicks the first OK div in document order,
		// unlike tap, which takes the last.
		WebElement box = driver.findElement(By.cssSelector("input[type='number']"));
		box.clear();
		box.sendKeys(quantity);
		driver.findElements(text("OK")).get(0).click();
	}

	@Test
	public void startScreenOpensLoginFormAndCancelReturns() {
		tap("Loginformular");
		waitForTitle("Loginformular");
		tap("Abbrechen");
		waitForTitle("Start");
	}

	@Test
	public void wrongOrEmptyCredentialsAlertAndStayOnForm() {
		// A wrong password and empty fields both give the Fehlgeschlagen alert and leave the login
		// form open.
		login("lager", "falsch");
		assertAlert("Fehlgeschlagen");
		waitForTitle("Loginformular");
		login("", "");
		assertAlert("Fehlgeschlagen");
		waitForTitle("Loginformular");
	}

	@Test
	public void loginShowsEveryGroupWithItsArticlesAndSecondLoginToo() {
		login("lager", "lager2026");
		waitForTitle("Artikelbestand");
		String page = driver.findElement(By.tagName("body")).getText();
		for (String expected : new String[] { "Getraenke", "Lebensmittel", "Werkzeug", "1001-01", "1001-02",
				"2001-01", "2001-02", "2001-03", "3001-01", "3001-02", "Vollkornbrot", "Bio-Erdbeermarmel...",
				"Akku-Bohrschraube..." }) {
			assertTrue(expected, page.contains(expected));
		}
		// Checks order in the page text: the Lebensmittel header comes before its article 1001-01,
		// and 1001-02 comes before the next group, Werkzeug.
		assertTrue(page.indexOf("Lebensmittel") < page.indexOf("1001-01"));
		assertTrue(page.indexOf("1001-02") < page.indexOf("Werkzeug"));

		// Going back to Start and logging in again must show the list a second time.
		tap("Start");
		waitForTitle("Start");
		login("lager", "lager2026");
		waitForTitle("Artikelbestand");
		assertTrue(driver.findElement(article("1001-01")).isDisplayed());
	}

	@Test
	public void articleTapOffersFourOptionsAndCancelAndNavGoesHome() {
		login("verkauf", "verkauf2026");
		waitForTitle("Artikelbestand");
		driver.findElement(article("2001-03")).click();
		for (String option : new String[] { "Artikelinformation", "Korrekturbuchung", "Bestellung",
				"Zurueck an Org...", "Abbrechen" }) {
			wait.until(ExpectedConditions.visibilityOfElementLocated(text(option)));
		}
		tap("Abbrechen");
		wait.until(ExpectedConditions.invisibilityOfElementLocated(text("Korrekturbuchung")));
		waitForTitle("Artikelbestand");
		tap("Nav");
		waitForTitle("Start");
	}

	@Test
	public void orderFormsChangeTheCount() {
		login("lager", "lager2026");
		waitForTitle("Artikelbestand");
		// Works from the current count rather than a fixed value, so earlier runs on the same
		// database do not break the arithmetic.
		int start = count("1001-01");

		openForm("1001-01", "Bestellung");
		assertTrue(driver.findElement(By.tagName("body")).getText().contains("Vollkornbrot"));
		confirm("3");
		waitForTitle("Artikelbestand");
		// Ordering 3 raises the count to start+3.
		assertEquals(start + 3, count("1001-01"));

		openForm("1001-01", "Zurueck an Org...");
		confirm("2");
		waitForTitle("Artikelbestand");
		// Returning 2 lowers it to start+1.
		assertEquals(start + 1, count("1001-01"));

		openForm("1001-01", "Korrekturbuchung");
		confirm("0");
		// A correction of 0 is refused with the Fehler alert, and the form stays open.
		assertAlert("Fehler");
		waitForTitle("Korrekturbuchung");
		confirm("-5");
		waitForTitle("Artikelbestand");
		// A correction of -5 gives start+1-5 = start-4.
		assertEquals(start - 4, count("1001-01"));

		openForm("1001-01", "Artikelinformation");
		assertTrue(driver.findElement(By.tagName("body")).getText().contains("Lorem ipsum"));
		// The information view shows text only; a number input must be absent or hidden.
		assertTrue(driver.findElements(By.cssSelector("input[type='number']")).isEmpty()
				|| !driver.findElement(By.cssSelector("input[type='number']")).isDisplayed());
		driver.findElements(text("OK")).get(0).click();
		waitForTitle("Artikelbestand");
		// Closing the information view leaves the count at start-4.
		assertEquals(start - 4, count("1001-01"));
	}
}
